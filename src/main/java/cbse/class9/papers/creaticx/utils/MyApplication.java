/*
 * Keeps the application context in a static field set in onCreate. getContext therefore returns
 * null if called before the Application has been created.
 */
package cbse.class9.papers.creaticx.utils;

import android.app.Application;
import android.content.Context;

public class MyApplication extends Application 
{
    private static Context context;

    @Override
    public void onCreate() 
    {
        super.onCreate();
        context = getApplicationContext();
    }


    /**
     * The application context, for objects that must not hold on to an activity.
     */
    public static Context getContext() 
    {
        return context;
    }
}
