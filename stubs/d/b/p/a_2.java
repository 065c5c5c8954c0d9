package d.b.p;

import java.io.File;

/**
 * Stand-in for the download library's shrunk clean-up of a cancelled download: deletes its temp file.
 */
public class a_2 implements Runnable 
{
    public final int id;
    public final String tempPath;

    public a_2(int id, String tempPath)
    {
        this.id = id;
        this.tempPath = tempPath;
    }


    @Override
    public void run() 
    {
        new File(tempPath).delete();
    }
}
