package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Stand-in for Facebook's banner view (an ad service is not rebuilt): a grey view of the size.
 * Without a placement id its load fails, with one it loads, heard on the main looper.
 */
public class AdView extends View implements Ad 
{
    private final String placementId;

    public AdView(Context context, String placementId, AdSize size)
    {
        super(context);
        this.placementId = placementId;
        setMinimumHeight((int) (size.height * getResources().getDisplayMetrics().density));
        setBackgroundColor(Color.LTGRAY);
    }


    public LoadAdConfig buildLoadAdConfig() 
    {
        return new LoadAdConfig();
    }


    /**
     * Loads succeed for any non-empty placement id with no network request; the real view fetches
     * an ad and can fail.
     */
    public void loadAd(LoadAdConfig config) 
    {
        new Handler(Looper.getMainLooper()).post(() -> 
        {
            if (placementId.isEmpty()) 
            {
                config.listener.onError(this, new AdError("no placement id"));
            } 
            else 
            {
                config.listener.onAdLoaded(this);
            }
        });
    }
}
