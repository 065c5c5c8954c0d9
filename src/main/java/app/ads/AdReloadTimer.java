/*
 * A countdown whose ticks do nothing; only its full run matters, because finishing sets the static
 * AdManager.adsEnabled back to true.
 */
package app.ads;

import android.os.CountDownTimer;

/**
 * Started when an interstitial is dismissed; interstitials stay off until it finishes.
 */
public class AdReloadTimer extends CountDownTimer 
{
    public AdReloadTimer(long millisInFuture, long interval)
    {
        super(millisInFuture, interval);
    }


    @Override
    public void onTick(long millisUntilFinished) 
    {
        
    }


    @Override
    public void onFinish() 
    {
        AdManager.adsEnabled = true;
    }
}
