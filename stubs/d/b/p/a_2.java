package d.b.p;

import java.io.File;

/**
 * Stand-in for the download library's shrunk clean-up of a cancelled download: deletes its temp file; with no
 * database, the id needs nothing else.
 */
public class a_2 implements Runnable 
{
    public final String tempPath;

    public a_2(int id, String tempPath)
    {
        this.tempPath = tempPath;
    }


    @Override
    public void run() 
    {
        new File(tempPath).delete();
    }
}
