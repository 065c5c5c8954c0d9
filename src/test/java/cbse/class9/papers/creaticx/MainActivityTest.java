/*
 * Launches MainActivity and checks that the grid shows the five subject names in resource order.
 * It also checks that tapping one stores its lowercase key under "subject" in mysession and starts
 * SecondActivity with that same key as an extra.
 */
package cbse.class9.papers.creaticx;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest 
{
    @Test
    public void showsTheFiveSubjectsAndOpensTheTappedOne() 
    {
        // adsEnabled is static and shared across tests, so it is reset before launching.
        AdManager.adsEnabled = true;
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Idling lays out the grid, so holders exist for positions 0 to 4.
        shadowOf(getMainLooper()).idle();
        RecyclerView grid = activity.findViewById(R.id.grid);
        String[] names = {"Maths", "English", "Hindi", "Social Science", "Science"};
        assertEquals(5, grid.getAdapter().getItemCount());
        for (int i = 0; i < 5; i++) 
        {
            TextView name = grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.subjectname);
            assertEquals(names[i], name.getText().toString());
        }

        //the first tap opens at once: no ad is loaded and the counter only counts
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Position 2 is Hindi in the names array, so the stored key is "hindi".
        assertEquals("hindi", activity.getSharedPreferences("mysession", 0).getString("subject", ""));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SecondActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("hindi", started.getStringExtra("subject"));
    }
}
