package d.a.b;

/**
 * Stand-in for the request library's shrunk Response listeners; d.a.b.v.h hands Volley's answers on
 * to them.
 */
public class p 
{
    //hears the answer
    public interface b_2 
    {
        void a(Object result);
    }


    //hears the error
    public interface a_2 
    {
        void a(t error);
    }
}
