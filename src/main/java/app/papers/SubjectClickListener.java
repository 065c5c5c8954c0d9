/*
 * On a subject cell tap, stores the subject key for the tapped position, then opens SecondActivity
 * through AdManager.showInterstitial under the "mainpref" counter.
 */
package app.papers;

import android.view.View;

import app.ads.AdManager;

import app.subjects.OpenSecondActivityCallback;

import cbse.class9.papers.creaticx.MainActivity;

//clicking each category of grid
public class SubjectClickListener implements View.OnClickListener 
{
    public final int position;
    public final CategoryAdapter adapter;

    public SubjectClickListener(CategoryAdapter categoryAdapter, int pos)
    {
        this.adapter = categoryAdapter;
        this.position = pos;
    }


    @Override
    public void onClick(View v) 
    {
        //save the chosen subject in sharedpreferences and open it after the interstitial
        switch (position) 
        {
            // Positions 0 to 4 map to maths, english, hindi, social and science. Any other
            // position falls back to maths, so a sixth cell would open maths.
            case 0 : adapter.prefsEditor.putString("subject", "maths"); break;
            case 1 : adapter.prefsEditor.putString("subject", "english"); break;
            case 2 : adapter.prefsEditor.putString("subject", "hindi"); break;
            case 3 : adapter.prefsEditor.putString("subject", "social"); break;
            case 4 : adapter.prefsEditor.putString("subject", "science"); break;
            default : adapter.prefsEditor.putString("subject", "maths"); break;
        }
        // apply updates the in-memory preferences at once, before the interstitial's callback can
        // run.
        adapter.prefsEditor.apply();

        MainActivity ma = (MainActivity) adapter.context;
        AdManager.showInterstitial(ma, new OpenSecondActivityCallback(ma), "mainpref");
    }
}
