package d.b.j;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the download library's shrunk executors.
 */
public class b_2 
{
    //runs the downloads
    public final ExecutorService a = Executors.newCachedThreadPool();
    //background work
    public final Executor b = Executors.newSingleThreadExecutor();
    //the main thread
    public final Executor c = new Handler(Looper.getMainLooper())::post;
}
