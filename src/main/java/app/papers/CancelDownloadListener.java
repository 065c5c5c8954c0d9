/*
 * Cancels the download tied to a list row and restores that row's download button. It looks up the
 * row's id in adapter.downloadIds. If the manager's map still holds that download, it marks it
 * cancelled, cancels its future, submits two follow-up tasks on separate executors and removes the
 * map entry. The button swap happens even when no download is found.
 */
package app.papers;

import android.view.View;

import b.t.t;

public class CancelDownloadListener implements View.OnClickListener 
{
    public final PdfListAdapter adapter;
    public final int position;
    public final PdfListAdapter.DownloadViewHolder holder;

    public CancelDownloadListener(PdfListAdapter _adapter, int pos, PdfListAdapter.DownloadViewHolder _holder)
    {
        adapter = _adapter;
        position = pos;
        holder = _holder;
    }


    @Override
    public void onClick(View view) 
    {
        int downloadId = adapter.downloadIds[position];

        d.b.n.b_2 manager = d.b.n.b_2.a();
        d.b.o.a_2 download = manager.a.get(downloadId);
        if (download != null) 
        {
            //stop the download and take it out of the queue
            download.s = d.b.i.CANCELLED;
            if (download.f != null) 
            {
                download.f.cancel(true);
            }

            ((d.b.j.b_2) d.b.j.a_2.a().a).c.execute(new d.b.o.d_2(download));
            ((d.b.j.b_2) d.b.j.a_2.a().a).b.execute(new d.b.p.a_2(download.q, t.V(download.c, download.d_4)));


            // The entry is removed by the download's q field, which DownloadClickListener sets to
            // the same value it stores in downloadIds.
            manager.a.remove(download.q);
        }

        holder.downloadButton.setVisibility(View.VISIBLE);
        holder.downloadContainer.setVisibility(View.GONE);
    }
}
