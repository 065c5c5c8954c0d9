package app.work.constraints;

import androidx.work.impl.workers.ConstraintTrackingWorker;

/**
 * Runs worker.h_2's check and the call it picks while holding worker.g's monitor, so no other code
 * locking worker.g can change h_2 in between.
 */
public class ConstraintTrackingRunnable implements Runnable 
{
    public final d.d.c.a.a.a_2 completer;
    public final ConstraintTrackingWorker worker;

    public ConstraintTrackingRunnable(ConstraintTrackingWorker worker, d.d.c.a.a.a_2 _completer) 
    {
        this.worker = worker;
        this.completer = _completer;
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
                this.worker.i.m(this.completer);
            }
        }
    }
}
