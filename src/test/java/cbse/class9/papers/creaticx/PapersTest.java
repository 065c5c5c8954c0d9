/*
 * Runs SecondActivity and FinalpdfActivity against PaperServer on port 8731 and checks the files
 * written to Documents/CBSEPAPER9. Every test gets a fresh server that is stopped afterwards.
 * Replies and download threads run off the main looper, so idleUntil alternates sleeping and
 * idling until a condition holds. startHeld and release use PaperServer.hold to freeze a download
 * at half the file, which gives pause and cancel a fixed point to act on.
 */
package cbse.class9.papers.creaticx;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import app.ads.AdManager;
import app.papers.PdfListAdapter.DownloadViewHolder;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.PaperServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

//the papers screen against the server stand-in: list, download, pause and resume, cancel, open
@RunWith(RobolectricTestRunner.class)
public class PapersTest 
{
    HttpServer server;
    File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "CBSEPAPER9");
    /**
     * temp is the partial file, named as t.V builds it: folder, separator, file name, then
     * ".temp".
     */
    File paper = new File(folder, "maths_2019.pdf"), temp = new File(folder, "maths_2019.pdf.temp");

    @Before
    public void start() throws Exception 
    {
        // stop(0) in stop ends this server without waiting for open exchanges.
        server = PaperServer.start(8731);
        AdManager.adsEnabled = true;
        //a device has its Documents folder
        folder.getParentFile().mkdirs();
    }


    @After
    public void stop() 
    {
        server.stop(0);
    }


    /**
     * Runs at most 500 rounds: a 10 ms sleep lets background threads work, and 20 ms of looper
     * time runs posted callbacks, about 5 s of wall time at most. The final assert fails the test
     * if the condition is still false.
     */
    static void idleUntil(BooleanSupplier done) throws InterruptedException 
    {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) 
        {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(done.getAsBoolean());
    }


    static SecondActivity open(String subject) throws InterruptedException 
    {
        SecondActivity activity = Robolectric.buildActivity(SecondActivity.class,
                new Intent().putExtra("subject", subject)).setup().get();
        // Ready once the adapter exists and every paper has a laid-out row, so row returns a
        // holder. An empty list is ready at zero children.
        idleUntil(() -> activity.pdfAdapter != null && activity.recyclerView.getChildCount() == activity.pdfList.size());
        return activity;
    }


    static DownloadViewHolder row(SecondActivity activity, int position) 
    {
        // Null for a position that has no laid-out row.
        return (DownloadViewHolder) activity.recyclerView.findViewHolderForAdapterPosition(position);
    }


    byte[] served() throws Exception 
    {
        // The bytes PaperServer sends for maths_2019.pdf, read relative to the working directory.
        return Files.readAllBytes(new File("stubs/server/data/files/maths_2019.pdf").toPath());
    }


    @Test
    public void listsTheSubjectsPapersFromTheServer() throws Exception 
    {
        SecondActivity maths = open("maths");
        assertEquals(2, maths.pdfList.size());
        assertEquals("Maths 2019", row(maths, 0).pdfName.getText().toString());
        assertEquals("Maths 2020", row(maths, 1).pdfName.getText().toString());
        assertEquals(View.GONE, maths.loadingView.getVisibility());

        // science gives an empty list but still gets an adapter.
        assertEquals(0, open("science").pdfAdapter.getItemCount());

        // With the server stopped the request fails: no adapter is made and the loading view stays
        // visible.
        server.stop(0);
        SecondActivity offline = Robolectric.buildActivity(SecondActivity.class,
                new Intent().putExtra("subject", "maths")).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(offline.pdfAdapter);
        assertEquals(View.VISIBLE, offline.loadingView.getVisibility());
    }


    @Test
    public void downloadsOnlyWithPermissionAndInsideItsFolder() throws Exception 
    {
        SecondActivity activity = open("maths");
        // Without storage permission the click only requests it, with code 100, and creates no
        // folder.
        row(activity, 0).downloadButton.performClick();
        assertEquals(100, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertFalse(folder.exists());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // A name that climbs out of the folder is not downloaded. The row keeps its button and
        // nothing lands in Documents.
        activity.pdfList.get(1).fileName = "../maths_2020.pdf";
        row(activity, 1).downloadButton.performClick();
        assertEquals(View.VISIBLE, row(activity, 1).downloadButton.getVisibility());

        row(activity, 0).downloadButton.performClick();
        assertEquals(View.VISIBLE, row(activity, 0).downloadContainer.getVisibility());
        // Waits for the finished file, then compares it byte for byte with what was served.
        idleUntil(paper::exists);
        assertArrayEquals(served(), Files.readAllBytes(paper.toPath()));
        assertFalse(new File(folder.getParentFile(), "maths_2020.pdf").exists());
    }


    //the server sends half the file, then holds until the test lets it go on
    DownloadViewHolder startHeld(SecondActivity activity) throws Exception 
    {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Set before the click, so the server holds this download. half uses integer division: a
        // 2001-byte file gives 1000.
        PaperServer.hold = new CountDownLatch(1);
        DownloadViewHolder row = row(activity, 0);
        row.downloadButton.performClick();
        int half = served().length / 2;
        // The download writes to the temp file until it completes, so its length shows the held
        // point.
        idleUntil(() -> temp.length() == half);
        return row;
    }


    void release() 
    {
        // countDown lets the held reply finish. hold is static, so it is cleared for later tests.
        PaperServer.hold.countDown();
        PaperServer.hold = null;
    }


    @Test
    public void pausesKeepingItsPartAndResumesToTheWholeFile() throws Exception 
    {
        SecondActivity activity = open("maths");
        DownloadViewHolder row = startHeld(activity);
        // Paused before release, so the rest of the reply arrives after the pause.
        row.pauseResumeButton.performClick();
        release();
        // A yellow tint marks a paused row, green a running one.
        assertEquals(activity.getColor(R.color.yellow), row.pauseResumeButton.getImageTintList().getDefaultColor());
        // The server has 200 ms to send more. The temp file still holding exactly half shows that
        // nothing was written after the pause.
        Thread.sleep(200);
        assertEquals(served().length / 2, temp.length());
        assertFalse(paper.exists());

        // Resuming goes on from the temp file's end, so the finished file must equal the served
        // bytes.
        row.pauseResumeButton.performClick();
        assertEquals(activity.getColor(R.color.green), row.pauseResumeButton.getImageTintList().getDefaultColor());
        idleUntil(paper::exists);
        assertArrayEquals(served(), Files.readAllBytes(paper.toPath()));
    }


    @Test
    public void cancelDeletesThePartAndLeavesTheQueue() throws Exception 
    {
        SecondActivity activity = open("maths");
        DownloadViewHolder row = startHeld(activity);
        // Cancelled before release, as in the pause test.
        row.cancelButton.performClick();
        release();
        idleUntil(() -> !temp.exists());
        // The row's id from downloadIds must be gone from d.b.n.b_2.a().a, the map t.U and t.s0
        // read.
        assertFalse(d.b.n.b_2.a().a.containsKey(activity.pdfAdapter.downloadIds[0]));
        assertEquals(View.VISIBLE, row.downloadButton.getVisibility());
        assertEquals(View.GONE, row.downloadContainer.getVisibility());
        // Checked again after a delay in case the released reply writes the temp file back.
        Thread.sleep(200);
        assertFalse(temp.exists() || paper.exists());
    }


    @Test
    public void aTappedPaperOpensInThePdfView() throws Exception 
    {
        SecondActivity activity = open("maths");
        // A row tap passes fileName as "pdfname" and the title as "filename".
        row(activity, 0).itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("maths_2019.pdf", started.getStringExtra("pdfname"));
        assertEquals("Maths 2019", started.getStringExtra("filename"));
        FinalpdfActivity pdf = Robolectric.buildActivity(FinalpdfActivity.class, started).setup().get();
        // The view's text begins with the path it was loaded from, which must be paper's path.
        assertTrue(pdf.pdfView.getText().toString().startsWith(paper.getPath()));
    }
}
