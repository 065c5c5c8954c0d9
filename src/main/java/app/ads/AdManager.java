/*
 * Shows banner and interstitial ads from two ad networks, picks the primary network from the
 * "type" value in the "mysession" preferences, and falls back to the other network when the
 * primary fails or has no ad ready. All state is static and shared by every caller: the
 * preferences, the two interstitial objects, the pending dismiss callback and a reload timer. The
 * constructor or showBanner must run first to set prefs. loadAdmobInterstitial and
 * loadFacebookInterstitial must run before showInterstitial, because it dereferences both
 * interstitial fields. showInterstitial counts calls per preference key and tries an ad once the
 * count reaches adcounter. The caller's listener runs either right away or later from an
 * interstitial's dismissal handler.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.RelativeLayout;

import cbse.class9.papers.creaticx.utils.MyApplication;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import d.d.b.a.a.c_2;
import d.d.b.a.a.f;
import d.d.b.a.a.g;
import d.d.b.a.a.i;
import d.d.b.a.a.n;
import d.d.b.a.a.o;

public class AdManager 
{
    /**
     * When false, showInterstitial skips all counting and ad logic and runs the listener at once.
     * Both interstitial dismissal handlers set it to false and start reloadTimer.
     */
    public static boolean adsEnabled = true;
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor prefsEditor;
    public static InterstitialAd fbInterstitial;
    public static n admobInterstitial;
    /**
     * Only the listener from the most recent showInterstitial call is kept. Both dismissal
     * handlers call whatever is stored here, so a later call replaces an earlier pending listener.
     */
    public static AdDismissListener callback;
    /**
     * Kept so that each new dismissal can cancel the previous timer before starting another.
     */
    public static CountDownTimer reloadTimer;


    public interface AdDismissListener
    {
        void onAdDismissed();
    }


    /**
     * Only sets the shared static prefs and editor, which every instance shares; constructing one
     * prepares the static methods for use.
     */
    public AdManager(Activity activity) 
    {
        prefs = activity.getSharedPreferences("mysession", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
    }


    public static void showBanner(Activity activity, RelativeLayout layout) 
    {
        // Prefs are loaded here too, so showBanner works even if no AdManager was constructed.
        prefs = activity.getSharedPreferences("mysession", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();

        // A missing "type" counts as admob, and any value other than "admob" selects the Facebook
        // banner.
        if(prefs.getString("type", "admob").equals("admob")) 
        {
            loadAdmobBanner(activity, layout);
        } 
        else 
        {
            loadFacebookBanner(activity, layout);
        }
    }


    //prefs values
    //type - facebook or admob
    //btype - banner size type, default 1
    //abanner
    //ainterstial
    //fbanner
    //finterstial
    //adcounter - ads counter default 2
    public static void showInterstitial(Activity activity, AdDismissListener listener, String counter) 
    {
        // Stored before any early return so the dismissal handlers can call it when a shown ad
        // closes.
        callback = listener;
        if(!adsEnabled) 
        {
            callback.onAdDismissed();
            return;
        }

        // The key starts absent, and the else branch then writes getInt(counter, 1) + 1 = 2, so
        // with the default adcounter of 2 the second call tries an ad. After an ad shows, the
        // count resets to 1, the next call raises it to 2, and the call after that shows again.
        // That gives an ad every second call. With adcounter 3 the counts run 2, 3, then an ad.
        if(prefs.getInt(counter, 0) >= prefs.getInt("adcounter", 2)) 
        {
            //when an ad is shown, the callback runs once it is dismissed
            if (prefs.getString("type", "admob").equals("admob")) 
            {
                if (admobInterstitial.a()) 
                {
                    admobInterstitial.f();
                    // Resetting to 1 rather than 0 means the next call moves the count straight to
                    // 2. Returning here leaves the listener to the dismissal handler.
                    prefsEditor.putInt(counter, 1);
                    prefsEditor.apply();
                    return;
                } 
                else if (fbInterstitial.isAdLoaded()) 
                {
                    // The AdMob interstitial is reloaded before the Facebook fallback is shown, so
                    // it can be ready for the next attempt.
                    loadAdmobInterstitial(counter);
                    fbInterstitial.show();
                    prefsEditor.putInt(counter, 1);
                    prefsEditor.apply();
                    return;
                } 
                else 
                {
                    // If neither ad is ready, both are reloaded and the counter stays at or
                    // past adcounter, so the next call tries again.
                    loadAdmobInterstitial(counter);
                    loadFacebookInterstitial(counter);
                }
            } 
            else 
            {
                if (fbInterstitial.isAdLoaded()) 
                {
                    fbInterstitial.show();
                    prefsEditor.putInt(counter, 1);
                    prefsEditor.apply();
                    return;
                } 
                else if (admobInterstitial.a()) 
                {
                    // Mirrors the AdMob branch: the Facebook interstitial is reloaded before the
                    // AdMob one is shown as a fallback.
                    loadFacebookInterstitial(counter);
                    admobInterstitial.f();
                    prefsEditor.putInt(counter, 1);
                    prefsEditor.apply();
                    return;
                } 
                else 
                {
                    loadAdmobInterstitial(counter);
                    loadFacebookInterstitial(counter);
                }
            }
        } 
        else 
        {
            prefsEditor.putInt(counter, prefs.getInt(counter, 1) + 1);
            prefsEditor.apply();
        }
        // Reached when the count is below adcounter or when no ad was ready, so the caller goes on
        // without waiting for an ad.
        callback.onAdDismissed();
    }


    public static void loadAdmobBanner(final Activity activity, final RelativeLayout layout) 
    {
        // The view is added to the layout before the request is made, so the failure handler can
        // clear it with removeAllViews.
        i adView = new i(activity);
        // A btype of 1, which is also the default when unset, picks g.l, and any other value picks
        // g.f.
        int type = prefs.getInt("btype", 1);
        if(type == 1) 
        {
            adView.setAdSize(g.l);
        } 
        else 
        {
            adView.setAdSize(g.f);
        }
        // An unset "abanner" key gives an empty unit id.
        adView.setAdUnitId(prefs.getString("abanner", ""));
        layout.addView(adView);

        f adRequest = new f(new f.a_2());
        adView.a(adRequest);

        adView.setAdListener(new c_2() 
        {
            @Override
            public void t(o error) 
            {
                Log.e("ADMOB", "onAdFailedToLoad:"+error.toString());
                // The handler falls back to the Facebook banner only when AdMob is the primary
                // type, so a later Facebook failure does not loop back here.
                layout.removeAllViews();
                if(prefs.getString("type", "admob").equals("admob")) 
                {
                    loadFacebookBanner(activity, layout);
                }
            }


            @Override
            public void C()
            {
                
            }
            
            
            @Override
            public void z()
            {
                
            }
            

            @Override
            public void x()
            {
                
            }
            
            
            @Override
            public void l()
            {
                
            }
            

            @Override
            public void m()
            {
                
            }
        });
    }


    public static void loadFacebookBanner(final Activity activity, final RelativeLayout layout) 
    {
        // The Facebook banner always uses the 50-dp-high size and ignores btype.
        AdView adView = new AdView(activity, prefs.getString("fbanner", ""), AdSize.BANNER_HEIGHT_50);
        layout.addView(adView);

        com.facebook.ads.AdListener adListener = new com.facebook.ads.AdListener() 
        {
            @Override
            public void onError(Ad ad, AdError error) 
            {
                layout.removeAllViews();
                // Mirrors the AdMob failure rule: it falls back only when Facebook is primary, so
                // the two failure handlers cannot keep calling each other.
                if(prefs.getString("type", "admob").equals("facebook")) 
                {
                    loadAdmobBanner(activity, layout);
                }
            }


            @Override
            public void onAdLoaded(Ad ad)
            {
                
            }
            

            @Override
            public void onAdClicked(Ad ad)
            {
                
            }
            

            @Override
            public void onLoggingImpression(Ad ad)
            {
                
            }
        };

        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());
    }




    public static void loadAdmobInterstitial(final String counter) 
    {
        // Each call replaces the static interstitial with a new object built on the application
        // context rather than an activity.
        admobInterstitial = new n(MyApplication.getContext());
        // The key is read exactly as spelled, "ainterstial", as in the preference list above
        // showInterstitial.
        admobInterstitial.d(prefs.getString("ainterstial", ""));
        f adRequest = new f(new f.a_2());
        admobInterstitial.b(adRequest);

        admobInterstitial.c(new c_2() 
        {
            @Override
            public void l() 
            {
                // After the ad closes, the handler cancels any earlier timer so only one runs,
                // then clears adsEnabled and starts a new timer with 1000 and 1000. It then
                // reloads the interstitial for next time and finally runs the stored callback,
                // which performs the caller's deferred action.
                if(reloadTimer != null) 
                {
                    reloadTimer.cancel();
                }
                adsEnabled = false;
                reloadTimer = new AdReloadTimer(1000, 1000);
                reloadTimer.start();
                loadAdmobInterstitial(counter);
                callback.onAdDismissed();
            }


            @Override
            public void C()
            {
                
            }
            
            
            @Override
            public void x()
            {
                
            }
            
            
            @Override
            public void z()
            {
                
            }
            
            
            // Load failures are ignored here; showInterstitial then finds no ready AdMob ad and
            // either tries the Facebook one or reloads both.
            @Override
            public void t(o error)
            {
                
            }
            

            @Override
            public void m()
            {
                
            }
        });
    }


    public static void loadFacebookInterstitial(final String counter) 
    {
        // Like the AdMob loader, this replaces the static field on each call, and it reads the key
        // spelled as "finterstial".
        fbInterstitial = new InterstitialAd(MyApplication.getContext(), prefs.getString("finterstial", ""));

        InterstitialAdListener listener = new InterstitialAdListener() 
        {
            @Override
            public void onInterstitialDismissed(Ad ad) 
            {
                Log.e("FbInter", "Interstitial ad dismissed.");
                // Same sequence as the AdMob handler: cancel the old timer, clear adsEnabled,
                // start a new timer, reload, then run the stored callback.
                if(reloadTimer != null) 
                {
                    reloadTimer.cancel();
                }
                AdManager.adsEnabled = false;
                AdManager.reloadTimer = new AdReloadTimer(1000, 1000);
                AdManager.reloadTimer.start();
                AdManager.loadFacebookInterstitial(counter);
                AdManager.callback.onAdDismissed();
            }

            @Override
            public void onError(Ad ad, AdError adError) 
            {
                // The failure is only logged; the next showInterstitial sees isAdLoaded as false
                // and falls back or reloads.
                Log.e("FbInter", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) 
            {
                Log.d("FbInter", "Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) 
            {
                Log.d("FbInter", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) 
            {
                Log.d("FbInter", "Interstitial ad impression logged!");
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) 
            {
                Log.e("FbInter", "Interstitial ad displayed.");
            }
        };

        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");

        fbInterstitial.loadAd(fbInterstitial.buildLoadAdConfig().withAdListener(listener).build());
    }
}
