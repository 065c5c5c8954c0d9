package com.facebook.ads;

/**
 * Stand-in for Facebook's interstitial listener (an ad service is not rebuilt).
 */
public interface InterstitialAdListener extends AdListener 
{
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
