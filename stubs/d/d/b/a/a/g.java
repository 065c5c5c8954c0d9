package d.d.b.a.a;

/**
 * Stand-in for AdMob's shrunk banner sizes (an ad service is not rebuilt): l the standard banner,
 * f a taller one.
 */
public class g 
{
    public static final g l = new g(50), f = new g(100);
    //in dp
    public final int height;

    private g(int height)
    {
        this.height = height;
    }
}
