package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Facebook's interstitial (an ad service is not rebuilt). Without a placement id its
 * load fails, with one it loads, heard on the main looper; show() displays it, and the user
 * dismisses it.
 */
public class InterstitialAd implements Ad 
{
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId)
    {
        this.placementId = placementId;
    }


    public LoadAdConfig buildLoadAdConfig() 
    {
        return new LoadAdConfig();
    }


    public void loadAd(LoadAdConfig config) 
    {
        listener = (InterstitialAdListener) config.listener;
        main.post(() -> 
        {
            loaded = !placementId.isEmpty();
            if (loaded) 
            {
                listener.onAdLoaded(this);
            } 
            else 
            {
                listener.onError(this, new AdError("no placement id"));
            }
        });
    }


    public boolean isAdLoaded() 
    {
        return loaded;
    }


    /**
     * Reports display then dismissal at once and shows nothing, whereas the real ad opens
     * full-screen until the user closes it.
     */
    public void show() 
    {
        loaded = false;
        main.post(() -> 
        {
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        });
    }
}
