package d.b.o;

/**
 * Stand-in for the download library's shrunk end of delivery, run on the main thread after a
 * cancel: none of the download's listeners hears from it again.
 */
public class d_2 implements Runnable 
{
    public final a_2 download;

    public d_2(a_2 download)
    {
        this.download = download;
    }


    @Override
    public void run() 
    {
        download.l = null;
        download.m = null;
        download.n = null;
        download.o = null;
        download.p = null;
    }
}
