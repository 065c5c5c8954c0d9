package com.facebook.ads;

/**
 * Stand-in for Facebook's load config and its builder (an ad service is not rebuilt): it carries the
 * listener.
 */
public class LoadAdConfig 
{
    AdListener listener;

    public LoadAdConfig withAdListener(AdListener adListener) 
    {
        listener = adListener;
        return this;
    }


    public LoadAdConfig build() 
    {
        return this;
    }
}
