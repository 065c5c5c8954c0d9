package d.d.c.a.a;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * Stand-in for WorkManager's shrunk future type: a settable future on Guava's AbstractFuture.
 */
public class a_2<V> extends AbstractFuture<V> 
{
    @Override
    public boolean set(V value) 
    {
        return super.set(value);
    }


    //completes as the given future does
    public boolean m(a_2<? extends V> future) 
    {
        return setFuture(future);
    }
}
