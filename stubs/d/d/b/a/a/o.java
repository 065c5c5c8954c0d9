package d.d.b.a.a;

/**
 * Stand-in for AdMob's shrunk load error (an ad service is not rebuilt).
 */
public class o 
{
    public final String message;

    public o(String message)
    {
        this.message = message;
    }


    @Override
    public String toString() 
    {
        return message;
    }
}
