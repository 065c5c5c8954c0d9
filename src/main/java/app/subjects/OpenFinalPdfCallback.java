/*
 * Starts FinalpdfActivity from a SecondActivity, passing the paper's display name and file name as
 * extras, as the deferred action after an interstitial.
 */
package app.subjects;

import android.content.Intent;

import app.ads.AdManager;

import cbse.class9.papers.creaticx.FinalpdfActivity;
import cbse.class9.papers.creaticx.SecondActivity;

public class OpenFinalPdfCallback implements AdManager.AdDismissListener 
{
    /**
     * The names are fixed at construction because the callback may run later, after an ad is
     * dismissed.
     */
    public final String pdfName, fileName;
    public final SecondActivity activity;


    /**
     * The order of the arguments matters: _pdfName goes into the "pdfname" extra and _fileName into
     * "filename".
     */
    public OpenFinalPdfCallback(SecondActivity sa, String _pdfName, String _fileName)
    {
        this.activity = sa;
        this.pdfName = _pdfName;
        this.fileName = _fileName;
    }


    @Override
    public void onAdDismissed() 
    {
        Intent intent = new Intent(activity, FinalpdfActivity.class);
        intent.putExtra("pdfname", pdfName);
        intent.putExtra("filename", fileName);
        activity.startActivity(intent);
    }
}
