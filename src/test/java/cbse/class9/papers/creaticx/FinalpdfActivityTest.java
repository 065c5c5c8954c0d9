/*
 * Opens FinalpdfActivity with the two extras it reads. It checks that bookmarks store the shown
 * page plus one, list in page order, move the viewer when tapped and can be deleted with a toast.
 * Because bookmarks are keyed by title, another title starts empty.
 */
package cbse.class9.papers.creaticx;

import android.content.Intent;
import android.database.DatabaseUtils;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FinalpdfActivityTest 
{
    /**
     * setup runs onCreate through onResume, so the bookmark list is already loaded when this
     * returns.
     */
    static FinalpdfActivity open(String pdfName, String fileName) 
    {
        return Robolectric.buildActivity(FinalpdfActivity.class,
                new Intent().putExtra("pdfname", pdfName).putExtra("filename", fileName)).setup().get();
    }


    @Test
    public void bookmarksPagesJumpsToThemAndDeletesThem() 
    {
        FinalpdfActivity activity = open("maths_2019.pdf", "Maths 2019");
        // Indices 2 and 4 are zero-based, so they are stored and listed as pages 3 and 5.
        for (int page : new int[]{2, 4}) 
        {
            activity.pdfView.jumpTo(page, false);
            activity.findViewById(R.id.addbookmark).performClick();
        }
        assertEquals(2, activity.bookmarks.size());
        assertEquals(3, activity.bookmarks.get(0).pageNo);
        assertEquals(5, activity.bookmarks.get(1).pageNo);

        RecyclerView list = activity.findViewById(R.id.bookmarks);
        // Idling lets the RecyclerView lay out its rows, so holders exist for the clicks below.
        shadowOf(getMainLooper()).idle();
        activity.pdfView.jumpTo(0, false);
        // The second bookmark is page 5, so the viewer lands on index 4.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(4, activity.pdfView.getCurrentPage());

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.deletebookmark).performClick();
        assertEquals("Removed Page Pageno. 3", ShadowToast.getTextOfLatestToast());
        assertEquals(1, activity.bookmarks.size());
        assertEquals(5, activity.bookmarks.get(0).pageNo);
        // The delete removed the row from the table, not only from the list.
        assertEquals(0, DatabaseUtils.queryNumEntries(activity.dbHelper.getReadableDatabase(), "bookmark", "pageno=3", null));

        // Same database, different title, so none of the earlier bookmarks match.
        assertEquals(0, open("maths_2020.pdf", "Maths 2020").bookmarks.size());
    }
}
