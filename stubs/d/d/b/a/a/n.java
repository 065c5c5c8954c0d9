package d.d.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for AdMob's shrunk interstitial (an ad service is not rebuilt). Without a unit id its load
 * fails, with one it loads, heard on the main looper; f() shows it, and the user closes it.
 */
public class n 
{
    private final Handler main = new Handler(Looper.getMainLooper());
    private String unitId;
    private c_2 listener;
    private boolean loaded;

    public n(Context context)
    {
    }


    public void d(String id) 
    {
        unitId = id;
    }


    public void c(c_2 l) 
    {
        listener = l;
    }


    public void b(f request) 
    {
        main.post(() -> 
        {
            loaded = !unitId.isEmpty();
            if (!loaded) 
            {
                listener.t(new o("no ad unit id"));
            }
        });
    }


    public boolean a() 
    {
        return loaded;
    }


    public void f() 
    {
        loaded = false;
        main.post(() -> listener.l());
    }
}
