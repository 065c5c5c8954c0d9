/*
 * Receives Volley errors for the subject request and ignores them, so after a failure the list and
 * the loading view stay as they were.
 */
package app.subjects;

import cbse.class9.papers.creaticx.SecondActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class SubjectsErrorListener implements Response.ErrorListener 
{
    public final SecondActivity activity;

    public SubjectsErrorListener(SecondActivity sa)
    {
        this.activity = sa;
    }


    @Override
    public void onErrorResponse(VolleyError error) 
    {
        //on failed to get data
    }
}
