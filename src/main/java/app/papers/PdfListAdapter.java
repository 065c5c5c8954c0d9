/*
 * Binds each PdfItem to a pdf_lay row and gives the row four new listeners. Every listener is
 * given this adapter. The download, pause/resume and cancel listeners also get the row's position
 * and holder, so they can reach the shared context, pdfList and downloadIds. downloadIds is sized
 * once from the list, so the list must not grow after construction.
 */
package app.papers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.items.PdfItem;

import cbse.class9.papers.creaticx.R;

import java.util.ArrayList;

//lists the papers of a subject; each row opens, downloads, pauses, resumes or cancels its paper
public class PdfListAdapter extends RecyclerView.Adapter<PdfListAdapter.DownloadViewHolder> 
{
    /**
     * Must be a SecondActivity, because the row listeners cast it.
     */
    public Context context;
    public ArrayList<PdfItem> pdfList;
    /**
     * The download id of each row, by position; 0 until its download is queued.
     */
    public int[] downloadIds;

    public PdfListAdapter(Context _context, ArrayList<PdfItem> list) 
    {
        this.context = _context;
        this.pdfList = list;
        // One slot per paper at construction, indexed by adapter position. A list of three papers
        // gives {0, 0, 0} until downloads are queued.
        this.downloadIds = new int[list.size()];
    }


    @Override
    public DownloadViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.pdf_lay, parent, false);
        return new DownloadViewHolder(view);
    }


    @Override
    public void onBindViewHolder(DownloadViewHolder holder, int position)
    {
        PdfItem item = pdfList.get(position);
        holder.pdfName.setText(item.name);
        // All four listeners are replaced on every bind. A recycled holder therefore never keeps
        // the position or item of the paper it showed before.
        holder.itemView.setOnClickListener(new OpenPaperListener(this, item));
        holder.downloadButton.setOnClickListener(new DownloadClickListener(this, holder, position, item));
        holder.pauseResumeButton.setOnClickListener(new PauseResumeListener(this, position, holder));
        holder.cancelButton.setOnClickListener(new CancelDownloadListener(this, position, holder));
    }


    @Override
    public int getItemCount()
    {
        return pdfList.size();
    }


    /**
     * Finds the row's views once, so each later bind only sets the text and the listeners.
     */
    public class DownloadViewHolder extends RecyclerView.ViewHolder 
    {
        public TextView pdfName;
        public View downloadButton, downloadContainer, cancelButton;
        public ProgressBar progressBar;
        public ImageView pauseResumeButton;

        public DownloadViewHolder(View v) 
        {
            super(v);

            pdfName = v.findViewById(R.id.pdfname);
            downloadButton = v.findViewById(R.id.downloadbutton);
            downloadContainer = v.findViewById(R.id.downloadcontainer);
            progressBar = v.findViewById(R.id.progressbar);
            pauseResumeButton = v.findViewById(R.id.pauseresume);
            cancelButton = v.findViewById(R.id.cancel);
        }
    }
}
