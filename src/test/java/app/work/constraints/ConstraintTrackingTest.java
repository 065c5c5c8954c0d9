package app.work.constraints;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import d.d.c.a.a.a_2;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ConstraintTrackingTest 
{
    static Object run(boolean constraintsUnmet) throws Exception 
    {
        ConstraintTrackingWorker worker = new ConstraintTrackingWorker();
        a_2<Object> inner = new a_2<>();
        a_2<Object> result = worker.startWork(() -> inner);
        if (constraintsUnmet) 
        {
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
