/*
 * Reads the subject from the intent and posts one Volley request for the paper list. The response
 * and error listeners are given this activity. Nothing here sets pdfAdapter or fills pdfList, so
 * both wait for the response side. The banner is placed whether or not the request succeeds.
 */
package cbse.class9.papers.creaticx;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.items.PdfItem;
import app.papers.PdfListAdapter;
import app.subjects.SubjectRequest;
import app.subjects.SubjectsErrorListener;
import app.subjects.SubjectsResponseListener;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;

//lists the papers of the subject chosen on MainActivity, as the server sends them
public class SecondActivity extends Activity 
{
    public String subject;
    public ArrayList<PdfItem> pdfList = new ArrayList<>();
    /**
     * Shown until the list arrives.
     */
    public View loadingView;
    public PdfListAdapter pdfAdapter;
    public RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);
        subject = getIntent().getStringExtra("subject");
        loadingView = findViewById(R.id.loading);
        recyclerView = findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        //ask the server for the papers of std 9 and this subject
        String url = getString(R.string.MAIN_URL) + getString(R.string.u1) + "/" + getString(R.string.u2) + "/list";
        // Only resource strings and "/list" make up the URL; the subject is not in it. The queue
        // is made for this activity, and Volley delivers the result or the error to the listeners
        // on the main thread.
        Volley.newRequestQueue(this).add(new SubjectRequest(this, Request.Method.POST, url,
                new SubjectsResponseListener(this), new SubjectsErrorListener(this)));

        AdManager.showBanner(this, findViewById(R.id.banner));
    }
}
