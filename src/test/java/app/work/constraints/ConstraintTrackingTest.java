/*
 * Drives ConstraintTrackingWorker with a settable inner future. It checks that the worker's own
 * future ends with the inner value, or with RETRY when constraints were reported unmet before the
 * inner work finished.
 */
package app.work.constraints;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ConstraintTrackingTest 
{
    static Object run(boolean constraintsUnmet) throws Exception 
    {
        ConstraintTrackingWorker worker = new ConstraintTrackingWorker();
        SettableFuture<Object> inner = SettableFuture.create();
        ListenableFuture<Object> result = worker.startWork(() -> inner);
        if (constraintsUnmet) 
        {
            // This happens before inner.set. The listener runs directly via Runnable::run when
            // inner completes, so it sees the flag, and result is already done when get is called.
            worker.onAllConstraintsNotMet();
        }
        inner.set("success");
        return result.get();
    }


    @Test
    public void endsWithTheInnerResultOrRetryWhenConstraintsTurnedUnmet() throws Exception 
    {
        assertEquals("success", run(false));
        assertEquals(ConstraintTrackingWorker.RETRY, run(true));
    }
}
