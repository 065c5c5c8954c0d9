/*
 * Runs under the worker's g lock and makes one of two calls. If the worker's h_2 flag is set, it
 * calls b on the worker; otherwise it passes innerFuture to the worker's i.setFuture. Holding the
 * lock makes the flag check and the chosen call one step for any other code that locks the same
 * object.
 */
package app.work.constraints;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.ListenableFuture;

public class ConstraintTrackingRunnable implements Runnable 
{
    public final ListenableFuture innerFuture;
    public final ConstraintTrackingWorker worker;

    public ConstraintTrackingRunnable(ConstraintTrackingWorker worker, ListenableFuture _innerFuture) 
    {
        this.worker = worker;
        this.innerFuture = _innerFuture;
    }

    @Override
    public void run() 
    {
        synchronized (this.worker.g) 
        {
            if (this.worker.h_2) 
            {
                this.worker.b();
            } 
            else 
            {
                this.worker.i.setFuture(this.innerFuture);
            }
        }
    }
}
