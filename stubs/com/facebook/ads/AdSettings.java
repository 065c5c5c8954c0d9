package com.facebook.ads;

/**
 * Stand-in for Facebook's settings (an ad service is not rebuilt): with no network, no device needs
 * to be a test device.
 */
public class AdSettings 
{
    /**
     * Empty here; the real method marks the hashed device as a test device.
     */
    public static void addTestDevice(String hash) 
    {
    }
}
