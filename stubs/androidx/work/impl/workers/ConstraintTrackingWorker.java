package androidx.work.impl.workers;

import app.work.constraints.ConstraintTrackingRunnable;

import d.d.c.a.a.a_2;

import java.util.function.Supplier;

/**
 * Stand-in for WorkManager's ConstraintTrackingWorker under its shrunk members: it runs an inner
 * work and ends with the inner work's result, or with retry when its constraints turned unmet first.
 */
public class ConstraintTrackingWorker 
{
    public static final String RETRY = "retry";
    //the lock
    public final Object g = new Object();
    //whether its constraints turned unmet
    public boolean h_2;
    //its own future
    public final a_2<Object> i = new a_2<>();

    public a_2<Object> startWork(Supplier<a_2<Object>> innerWork) 
    {
        a_2<Object> innerFuture = innerWork.get();
        innerFuture.addListener(new ConstraintTrackingRunnable(this, innerFuture), Runnable::run);
        return i;
    }


    public void onAllConstraintsNotMet() 
    {
        synchronized (g) 
        {
            h_2 = true;
        }
    }


    public void b() 
    {
        i.set(RETRY);
    }
}
