/*
 * Toggles the row's download between paused and resumed using the id stored in
 * adapter.downloadIds. The button is tinted yellow after pausing and green after resuming.
 */
package app.papers;

import android.view.View;

import b.t.t;

import cbse.class9.papers.creaticx.R;

public class PauseResumeListener implements View.OnClickListener 
{
    public final PdfListAdapter adapter;
    public final int position;
    public final PdfListAdapter.DownloadViewHolder holder;

    public PauseResumeListener(PdfListAdapter _adapter, int pos, PdfListAdapter.DownloadViewHolder _holder)
    {
        adapter = _adapter;
        position = pos;
        holder = _holder;
    }


    @Override
    public void onClick(View view) 
    {
        if (d.b.i.RUNNING == t.U(adapter.downloadIds[position]))
        {
            t.s0(adapter.downloadIds[position]);
            holder.pauseResumeButton.setImageTintList(adapter.context.getResources().getColorStateList(R.color.yellow));
        } 
        else 
        {
            // Any state other than running is sent to resume, so a queued, finished or cancelled
            // download also gets the resume call and the green tint.
            t.E0(adapter.downloadIds[position]);
            holder.pauseResumeButton.setImageTintList(adapter.context.getResources().getColorStateList(R.color.green));
        }
    }
}
