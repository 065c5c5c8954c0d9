/*
 * Turns the JSON array returned for a subject into PdfItem entries and installs a new
 * PdfListAdapter on the activity's list. Each element must have std, subject, filename and name
 * string fields. A missing field throws JSONException, which is only printed, and no new adapter
 * is installed.
 */
package app.subjects;

import android.view.View;

import app.items.PdfItem;
import app.papers.PdfListAdapter;

import cbse.class9.papers.creaticx.SecondActivity;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubjectsResponseListener implements Response.Listener<String> 
{
    public final SecondActivity activity;

    public SubjectsResponseListener(SecondActivity sa)
    {
        activity = sa;
    }


    @Override
    public void onResponse(String response) 
    {
        //on successful response

        try 
        {
            //clear the list
            activity.pdfList.clear();
            //convert response to jsonarray
            JSONArray papers = new JSONArray(response);
            // The loading view is hidden only after the text parses as an array; a response that
            // is not an array leaves it showing and the list already cleared.
            activity.loadingView.setVisibility(View.GONE);
            //and add all items in jsonarray to the list
            for(int i=0; i<papers.length(); i++) 
            {
                JSONObject paper = papers.getJSONObject(i);
                PdfItem item = new PdfItem();
                // std and subject are read only so that their absence throws; their values are
                // discarded.
                paper.getString("std");
                paper.getString("subject");
                item.fileName = paper.getString("filename");
                item.name = paper.getString("name");
                activity.pdfList.add(item);
            }
            // A new adapter is built on every response rather than the old one being reused.
            activity.pdfAdapter = new PdfListAdapter(activity, activity.pdfList);
            activity.recyclerView.setAdapter(activity.pdfAdapter);
        } 
        catch (JSONException e) 
        {
            e.printStackTrace();
        }
    }
}
