package d.a.b;

import com.android.volley.VolleyError;

/**
 * Stand-in for the request library's shrunk error: Volley's error, handed on.
 */
public class t extends VolleyError 
{
    public t(VolleyError cause)
    {
        super(cause);
    }
}
