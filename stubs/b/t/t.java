package b.t;

import d.b.i;
import d.b.n.b_2;
import d.b.n.c_2;
import d.b.o.a_2;

import java.io.File;

/**
 * Stand-in for the download library's shrunk calls that the shrinker put here: status, pause,
 * resume and the temp file's path.
 */
public class t 
{
    public static i U(int id) 
    {
        a_2 download = b_2.a().a.get(id);
        return download == null ? i.UNKNOWN : download.s;
    }


    public static void s0(int id) 
    {
        a_2 download = b_2.a().a.get(id);
        if (download != null) 
        {
            synchronized (download) 
            {
                download.s = i.PAUSED;
            }
        }
    }


    //a paused download runs again from where its temp file ends
    public static void E0(int id) 
    {
        a_2 download = b_2.a().a.get(id);
        if (download != null && download.s == i.PAUSED) 
        {
            synchronized (download) 
            {
                download.s = i.QUEUED;
                download.e = b_2.a().b.incrementAndGet();
                download.f = ((d.b.j.b_2) d.b.j.a_2.a().a).a.submit(new c_2(download));
            }
        }
    }


    public static String V(String dir, String fileName) 
    {
        return dir + File.separator + fileName + ".temp";
    }
}
