package d.b.j;

/**
 * Stand-in for the download library's shrunk holder of its executors.
 */
public class a_2 
{
    private static final a_2 holder = new a_2();
    //the executors, a b_2
    public final Object a = new b_2();

    public static a_2 a() 
    {
        return holder;
    }
}
