/*
 * Creates AdManager and starts both interstitial loads under the "mainpref" key. It then fills a
 * two-column grid from the subjects string array paired with five drawables, and places a banner.
 */
package cbse.class9.papers.creaticx;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.papers.CategoryAdapter;

//shows the subjects in a grid; a tap opens the subject's papers in SecondActivity
public class MainActivity extends Activity 
{
    /**
     * The "mysession" prefs, where SubjectClickListener stores the chosen subject.
     */
    public SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        prefs = getSharedPreferences("mysession", MODE_PRIVATE);

        //AdManager needs its prefs and both interstitials before showInterstitial runs
        new AdManager(this);
        AdManager.loadAdmobInterstitial("mainpref");
        AdManager.loadFacebookInterstitial("mainpref");

        //images in the order of the names: maths, english, hindi, social, science
        int[] images = {R.drawable.maths, R.drawable.english, R.drawable.hindi, R.drawable.social, R.drawable.science};
        RecyclerView grid = findViewById(R.id.grid);
        grid.setLayoutManager(new GridLayoutManager(this, 2));
        // CategoryAdapter receives names and images as two separate arrays in the same order.
        // Reordering one without the other would put a picture against the wrong subject.
        grid.setAdapter(new CategoryAdapter(this, getResources().getStringArray(R.array.subjects), images));

        AdManager.showBanner(this, findViewById(R.id.banner));
    }
}
