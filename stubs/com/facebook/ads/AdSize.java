package com.facebook.ads;

/**
 * Stand-in for Facebook's banner size (an ad service is not rebuilt), its height in dp.
 */
public enum AdSize 
{
    BANNER_HEIGHT_50(50);

    public final int height;

    AdSize(int height)
    {
        this.height = height;
    }
}
