/*
 * A Volley string request that sends the class "9" and the activity's current subject as
 * parameters; Volley uses these as the body for POST or PUT requests.
 */
package app.subjects;

import cbse.class9.papers.creaticx.SecondActivity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class SubjectRequest extends StringRequest 
{
    public final SecondActivity activity;

    public SubjectRequest(SecondActivity sa, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener)
    {   
        super(method, url, listener, errorListener);

        this.activity = sa;
    }


    @Override
    public Map<String, String> getParams() 
    {
        //add parameters with their values
        Map<String, String> params = new HashMap<>();
        params.put("std", "9");
        // Read when Volley asks for the parameters, not at construction, so it uses
        // activity.subject as it is at send time.
        params.put("subject", activity.subject);
        return params;
    }
}
