package d.a.b.v;

import com.android.volley.toolbox.StringRequest;

import d.a.b.p;
import d.a.b.t;

import java.util.Map;

/**
 * Stand-in for the request library's shrunk string request: Volley's StringRequest, whose form
 * parameters come from j().
 */
public class h extends StringRequest 
{
    public h(int method, String url, p.b_2 listener, p.a_2 errorListener)
    {
        super(method, url, listener::a, error -> errorListener.a(new t(error)));
    }


    //the form parameters; none unless a subclass gives them
    public Map<String, String> j() 
    {
        return null;
    }


    @Override
    protected Map<String, String> getParams() 
    {
        return j();
    }
}
