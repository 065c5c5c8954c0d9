package d.b.o;

import java.util.concurrent.Future;

/**
 * Stand-in for the download library's shrunk download.
 */
public class a_2 
{
    //the url, the folder and the file name
    public String b, c, d_4;
    //the sequence number of its latest run
    public int e;
    public Future<?> f;
    public d.b.e l;
    public d.b.c_2 m;
    public d.b.f n;
    public d.b.d_2 o;
    public d.b.b_2 p;
    //the id
    public int q;
    public volatile d.b.i s;

    public a_2(e builder)
    {
        b = builder.url;
        c = builder.dirPath;
        d_4 = builder.fileName;
    }
}
