/*
 * Starts SecondActivity from MainActivity as the deferred action after an interstitial, passing
 * the subject stored in MainActivity's prefs.
 */
package app.subjects;

import android.content.Intent;

import app.ads.AdManager;

import cbse.class9.papers.creaticx.MainActivity;
import cbse.class9.papers.creaticx.SecondActivity;

public class OpenSecondActivityCallback implements AdManager.AdDismissListener 
{
    public final MainActivity activity;

    public OpenSecondActivityCallback(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onAdDismissed() 
    {
        Intent intent = new Intent(activity, SecondActivity.class);
        // Read at dismissal time, so it sees the subject saved just before the ad; an unset key
        // passes an empty string.
        intent.putExtra("subject", activity.prefs.getString("subject", ""));
        activity.startActivity(intent);
    }
}
