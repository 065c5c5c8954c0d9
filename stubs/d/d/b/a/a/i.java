package d.d.b.a.a;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Stand-in for AdMob's shrunk banner view (an ad service is not rebuilt): a grey view of the set
 * size. Without a unit id its load fails, heard on the main looper; with one it loads.
 */
public class i extends View 
{
    private String unitId;
    private c_2 listener;

    public i(Context context)
    {
        super(context);
        setBackgroundColor(Color.LTGRAY);
    }


    public void setAdSize(g size) 
    {
        setMinimumHeight((int) (size.height * getResources().getDisplayMetrics().density));
    }


    public void setAdUnitId(String id) 
    {
        unitId = id;
    }


    public void setAdListener(c_2 l) 
    {
        listener = l;
    }


    public void a(f request) 
    {
        new Handler(Looper.getMainLooper()).post(() -> 
        {
            if (unitId.isEmpty() && listener != null) 
            {
                listener.t(new o("no ad unit id"));
            }
        });
    }
}
