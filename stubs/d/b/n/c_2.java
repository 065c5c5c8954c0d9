package d.b.n;

import b.t.t;

import d.b.i;
import d.b.o.a_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for the download library's shrunk download task: an HTTP GET of the url into the temp
 * file, from the temp file's length on, renamed to the folder and file name once whole.
 */
public class c_2 implements Runnable 
{
    public final a_2 download;
    //the run this task is; a resume starts a new one
    private final int sequence;

    public c_2(a_2 download)
    {
        this.download = download;
        this.sequence = download.e;
    }


    @Override
    public void run() 
    {
        download.s = i.RUNNING;
        File temp = new File(t.V(download.c, download.d_4));
        boolean whole = false;
        try 
        {
            HttpURLConnection connection = (HttpURLConnection) new URL(download.b).openConnection();
            connection.setRequestProperty("Range", "bytes=" + temp.length() + "-");
            //a server that ignores the range sends the whole file again
            boolean append = connection.getResponseCode() == HttpURLConnection.HTTP_PARTIAL;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp, append)) 
            {
                byte[] buffer = new byte[8192];
                for (int n = in.read(buffer); n != -1; n = in.read(buffer)) 
                {
                    //a pause, a cancel or a newer run stops this one before it writes more
                    synchronized (download) 
                    {
                        if (!current()) 
                        {
                            return;
                        }
                        out.write(buffer, 0, n);
                    }
                }
                whole = true;
            }
        } 
        catch (IOException e) 
        {
            e.printStackTrace();
        }
        finally 
        {
            synchronized (download) 
            {
                if (download.s == i.CANCELLED) 
                {
                    temp.delete();
                } 
                else if (current()) 
                {
                    download.s = whole && temp.renameTo(new File(download.c, download.d_4)) ? i.COMPLETED : i.FAILED;
                    b_2.a().a.remove(download.q);
                }
            }
        }
    }


    private boolean current() 
    {
        return download.e == sequence && download.s == i.RUNNING;
    }
}
