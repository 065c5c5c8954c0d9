/*
 * Launches MainActivity under Robolectric with chosen "mysession" preferences and checks
 * AdManager's banner choice, its interstitial counting and its pause after a dismissal. Every edit
 * goes to one editor that launch commits before the activity reads prefs, so a put after a launch
 * counts only at the next launch or commit. Idling the main looper delivers callbacks and runs
 * timers, and that is what moves calls and adsEnabled.
 */
package cbse.class9.papers.creaticx;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.RelativeLayout;

import app.ads.AdManager;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

//AdManager as MainActivity calls it, against the ad stand-ins
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest 
{
    /**
     * One editor for the whole test, so keys pile up across launches unless removed.
     */
    SharedPreferences.Editor prefs;
    int calls;
    /**
     * Counts every call AdManager makes to the callback; each assert compares this running total.
     */
    AdManager.AdDismissListener callback = () -> calls++;

    @Before
    public void reset() 
    {
        // adsEnabled is static, so a pause left behind by another test is cleared here.
        AdManager.adsEnabled = true;
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("mysession", 0).edit();
    }


    MainActivity launch() 
    {
        prefs.commit();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        //the loads are heard and any earlier pause of the ads ends
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }


    //the banner's view once the loads are heard, or null when the layout is empty
    View banner() 
    {
        RelativeLayout layout = launch().findViewById(R.id.banner);
        return layout.getChildCount() == 0 ? null : layout.getChildAt(0);
    }


    @Test
    public void bannerFallsBackToTheOtherNetworkOnce() 
    {
        // With no banner id the layout stays empty. With only fbanner the Facebook view is used.
        // With type facebook but only abanner set, the AdMob view is used.
        assertEquals(null, banner());
        prefs.putString("fbanner", "fb-id");
        assertTrue(banner() instanceof com.facebook.ads.AdView);
        prefs.putString("type", "facebook").remove("fbanner").putString("abanner", "admob-id").putInt("btype", 2);
        View admob = banner();
        assertTrue(admob instanceof d.d.b.a.a.i);
        // With btype 2 the minimum height is 100dp in pixels, for example 200 at density 2.0,
        // within 0.5.
        assertEquals(100 * admob.getResources().getDisplayMetrics().density, admob.getMinimumHeight(), 0.5);
    }


    @Test
    public void anAdEveryOtherCallThenOffForASecond() 
    {
        // With adcounter unset, the first call only counts and runs the callback at once (1). The
        // second call shows the loaded ad, so the callback waits for idling to deliver the
        // dismissal (2), which also turns adsEnabled off. The third call, made during the pause,
        // runs the callback at once (3), and a one-second idle ends the pause.
        prefs.putString("ainterstial", "admob-id");
        MainActivity activity = launch();
        AdManager.showInterstitial(activity, callback, "mainpref");
        assertEquals(1, calls);
        AdManager.showInterstitial(activity, callback, "mainpref");
        assertEquals(1, calls);
        shadowOf(getMainLooper()).idle();
        assertEquals(2, calls);
        assertFalse(AdManager.adsEnabled);
        AdManager.showInterstitial(activity, callback, "mainpref");
        assertEquals(3, calls);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(AdManager.adsEnabled);

        //a counter already past a lowered adcounter still shows the ad
        prefs.putInt("adcounter", 1).putInt("mainpref", 2).commit();
        AdManager.showInterstitial(activity, callback, "mainpref");
        assertEquals(3, calls);
    }


    @Test
    public void thePreferredNetworksAdElseTheOthersElseNone() 
    {
        // type facebook with both ids set: the first call counts (1), the second shows an ad whose
        // dismissal arrives on idle (2).
        prefs.putString("type", "facebook").putString("ainterstial", "admob-id").putString("finterstial", "fb-id");
        MainActivity activity = launch();
        AdManager.showInterstitial(activity, callback, "secondpref");
        AdManager.showInterstitial(activity, callback, "secondpref");
        shadowOf(getMainLooper()).idle();
        assertEquals(2, calls);
        assertTrue(AdManager.admobInterstitial.a());

        // type admob with no AdMob id: the second call shows Facebook's ad, which is no longer
        // loaded once shown, and its dismissal arrives on idle (4).
        prefs.putString("type", "admob").remove("ainterstial");
        activity = launch();
        AdManager.showInterstitial(activity, callback, "secondpref");
        AdManager.showInterstitial(activity, callback, "secondpref");
        assertEquals(3, calls);
        assertFalse(AdManager.fbInterstitial.isAdLoaded());
        shadowOf(getMainLooper()).idle();
        assertEquals(4, calls);

        //nothing loaded: both reload and the callback runs at once
        prefs.remove("finterstial");
        activity = launch();
        AdManager.showInterstitial(activity, callback, "mainpref");
        AdManager.showInterstitial(activity, callback, "mainpref");
        // Both calls run the callback at once: 4 + 2 = 6.
        assertEquals(6, calls);
    }
}
