/*
 * Deletes one bookmark row for the file open in FinalpdfActivity, shows a short message, and asks
 * the activity to reload its bookmarks.
 */
package app.papers;

import android.view.View;
import android.widget.Toast;

import app.items.BookmarkItem;

import cbse.class9.papers.creaticx.FinalpdfActivity;

public class DeleteBookmarkListener implements View.OnClickListener 
{
    public final BookmarkAdapter adapter;
    public final BookmarkItem item;

    public DeleteBookmarkListener(BookmarkAdapter ba, BookmarkItem bi)
    {
        this.adapter = ba;
        this.item = bi;
    }


    @Override
    public void onClick(View v) 
    {
        FinalpdfActivity fa = (FinalpdfActivity) adapter.context;
        int pageno = item.pageNo;
        //remove the bookmark of this page of the open file
        fa.dbHelper.getWritableDatabase().execSQL("DELETE FROM bookmark WHERE filename=? and pageno=?",
                new Object[]{fa.fileName, String.valueOf(pageno)});
        Toast.makeText(fa, "Removed Page Pageno. "+pageno, Toast.LENGTH_SHORT).show();
        // This listener does not edit the adapter's list itself and leaves any update of the shown
        // rows to refreshBookmarks.
        fa.refreshBookmarks();
    }
}
