package d.b.o;

/**
 * Stand-in for the download library's shrunk request builder.
 */
public class e 
{
    public final String url, dirPath, fileName;

    public e(String url, String dirPath, String fileName)
    {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }
}
