package d.b.n;

import d.b.o.a_2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the download library's shrunk queue.
 */
public class b_2 
{
    private static final b_2 queue = new b_2();
    //the downloads by id
    public final Map<Integer, a_2> a = new ConcurrentHashMap<>();
    //the sequence counter
    public final AtomicInteger b = new AtomicInteger();

    public static b_2 a() 
    {
        return queue;
    }
}
