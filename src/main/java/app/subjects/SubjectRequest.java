package app.subjects;

import cbse.class9.papers.creaticx.SecondActivity;

import d.a.b.p;
import d.a.b.v.h;

import java.util.HashMap;
import java.util.Map;

public class SubjectRequest extends h 
{
    public final SecondActivity activity;

    public SubjectRequest(SecondActivity sa, int method, String url, p.b_2 listener, p.a_2 errorListener)
    {   
        super(method, url, listener, errorListener);

        this.activity = sa;
    }


    /**
     * Builds a new map on every call; std is always "9", and subject is read from the activity
     * each time.
     */
    @Override
    public Map<String, String> j() 
    {
        //add parameters with their values
        Map<String, String> params = new HashMap<>();
        params.put("std", "9");
        params.put("subject", activity.subject);
        return params;
    }
}
