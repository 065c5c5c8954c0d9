package d.d.b.a.a;

/**
 * Stand-in for AdMob's shrunk ad request and its builder a_2 (an ad service is not rebuilt).
 */
public class f 
{
    public f(a_2 builder)
    {
    }


    public static class a_2 
    {
    }
}
