package com.facebook.ads;

/**
 * Stand-in for Facebook's ad (an ad service is not rebuilt).
 */
public interface Ad 
{
}
