/*
 * Carries only a message; Facebook's AdError also has an error code.
 */
package com.facebook.ads;

/**
 * Stand-in for Facebook's load error (an ad service is not rebuilt).
 */
public class AdError 
{
    private final String message;

    public AdError(String message)
    {
        this.message = message;
    }


    public String getErrorMessage() 
    {
        return message;
    }
}
