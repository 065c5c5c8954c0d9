/*
 * startWork here takes the inner work as a Supplier, unlike WorkManager's startWork, which takes
 * no argument.
 */
package androidx.work.impl.workers;

import app.work.constraints.ConstraintTrackingRunnable;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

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
    public final SettableFuture<Object> i = SettableFuture.create();

    public ListenableFuture<Object> startWork(Supplier<ListenableFuture<Object>> innerWork) 
    {
        ListenableFuture<Object> innerFuture = innerWork.get();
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
