/*
 * Handles a paper row's download button. If storage permission is missing, it asks for it.
 * Otherwise it pauses a running download, resumes a paused one, or builds and queues a new
 * download into Documents/CBSEPAPER9. A new download gets an id derived from its URL, folder and
 * file name. That id is stored in adapter.downloadIds at the row's position, so the pause, resume
 * and cancel listeners can find it. If the target file does not resolve inside that folder, the
 * tap does nothing.
 */
package app.papers;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.items.PdfItem;

import b.t.t;

import cbse.class9.papers.creaticx.R;
import cbse.class9.papers.creaticx.SecondActivity;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DownloadClickListener implements View.OnClickListener 
{
    public final PdfListAdapter adapter;
    public final PdfListAdapter.DownloadViewHolder holder;
    public final int position;
    public final PdfItem item;

    public DownloadClickListener(PdfListAdapter _adapter, PdfListAdapter.DownloadViewHolder _holder, int _position, PdfItem _item)
    {
        adapter = _adapter;
        holder = _holder;
        position = _position;
        item = _item;
    }


    @Override
    public void onClick(View view) 
    {
        //download or pause/resume download

        if (ContextCompat.checkSelfPermission(adapter.context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) 
        {
            // When permission is missing, no download starts and the tap only requests permission;
            // below Android M nothing happens, so the user must tap again after granting it.
            SecondActivity sa = (SecondActivity) adapter.context;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) 
            {
                sa.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
            }
        } 
        else 
        {
            //if folder doesn't exists, make it
            File mainFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString()+"/CBSEPAPER9");
            if (!mainFolder.exists()) 
            {
                mainFolder.mkdir();
            }
            // Canonical paths are compared, so a file name that resolves outside the folder ends
            // the tap. For example, "../x.pdf" resolves to Documents/x.pdf, which lacks the
            // CBSEPAPER9/ prefix.
            if (!isInsideFolder(mainFolder, new File(mainFolder, item.fileName)))
            {
                return;
            }

            // The button is swapped for the progress container before the state checks, so pausing
            // and resuming also show the container.
            holder.downloadButton.setVisibility(View.GONE); //hide download button
            holder.downloadContainer.setVisibility(View.VISIBLE); //show container view
            // The state of the stored id decides the action: running means this tap pauses, paused
            // means it resumes, and any other state starts a fresh download.
            if (d.b.i.RUNNING == t.U(adapter.downloadIds[position])) 
            {
                //if running, we want to pause it
                t.s0(adapter.downloadIds[position]);
                return;
            }

            //show the progress bar as indeterminate
            holder.progressBar.setIndeterminate(true);
            holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.GREEN, PorterDuff.Mode.SRC_IN);
            if (d.b.i.PAUSED == t.U(adapter.downloadIds[position])) 
            {
                //resume download
                t.E0(adapter.downloadIds[position]);
                return;
            }

            // File.separator is "/" on Android, so it also works as the URL path separator between
            // MAIN_URL, u1 and u2.
            String url = adapter.context.getResources().getString(R.string.MAIN_URL) + adapter.context.getResources().getString(R.string.u1) + File.separator + adapter.context.getResources().getString(R.string.u2) + File.separator + "admin/files/" + item.fileName;

            d.b.o.a_2 download = new d.b.o.a_2(new d.b.o.e(url, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString()+"/CBSEPAPER9/", item.fileName));
            download.n = new d.b.f() {};
            download.o = new d.b.d_2() {};
            download.p = new d.b.b_2() {};
            download.l = new d.b.e() {};
            download.m = new d.b.c_2() {};

            //the download id is the hash of the md5 hex of url, folder and file name
            String idSource = download.b + File.separator + download.c + File.separator + download.d_4;
            byte[] digest;
            try
            {
                digest = MessageDigest.getInstance("MD5").digest(idSource.getBytes("UTF-8"));
            }
            catch (NoSuchAlgorithmException e)
            {
                // Both checked exceptions are rethrown unchecked. Every Java platform must support
                // MD5 and UTF-8, so these branches are not expected to run.
                throw new RuntimeException("NoSuchAlgorithmException", e);
            }
            catch (UnsupportedEncodingException e)
            {
                throw new RuntimeException("UnsupportedEncodingException", e);
            }
            // Each byte is masked to 0..255 and written as two hex digits, with a leading zero
            // under 16. For example, byte -1 becomes 255 and "ff", and byte 10 becomes "0a",
            // giving 32 characters for the 16-byte digest.
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte value : digest)
            {
                int unsigned = value & 0xff;
                if (unsigned < 16)
                {
                    hex.append("0");
                }
                hex.append(Integer.toHexString(unsigned));
            }
            // Taking the String hashCode of the hex text means the same URL, folder and file
            // always give the same int id, and different inputs can map to the same one.
            download.q = hex.toString().hashCode();

            //queue the download and start it
            d.b.n.b_2 manager = d.b.n.b_2.a();
            // The download is registered in the manager's map under its id before submission; this
            // is the same map CancelDownloadListener reads and removes from.
            manager.a.put(download.q, download);
            download.s = d.b.i.QUEUED;
            download.e = manager.b.incrementAndGet();
            download.f = ((d.b.j.b_2) d.b.j.a_2.a().a).a.submit(new d.b.n.c_2(download));
            // Stored last, so the row's other listeners use this id from now on.
            adapter.downloadIds[position] = download.q;
        }
    }


    private static boolean isInsideFolder(File folder, File file)
    {
        try
        {
            String base = folder.getCanonicalPath() + File.separator;
            // The trailing separator stops a sibling folder such as CBSEPAPER9x from passing the
            // prefix test.
            return file.getCanonicalPath().startsWith(base);
        }
        catch (IOException e)
        {
            // A path that cannot be resolved counts as outside, so the download is skipped.
            return false;
        }
    }
}
