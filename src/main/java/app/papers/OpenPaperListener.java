/*
 * Opening a paper from its row goes through AdManager.showInterstitial under the "secondpref"
 * counter. The OpenFinalPdfCallback passed with it starts FinalpdfActivity after an ad closes, or
 * right away when no ad is shown. The adapter's context must be a SecondActivity.
 */
package app.papers;

import android.view.View;

import app.items.PdfItem;

import app.subjects.OpenFinalPdfCallback;

import app.ads.AdManager;

import cbse.class9.papers.creaticx.SecondActivity;

public class OpenPaperListener implements View.OnClickListener 
{
    public final PdfListAdapter adapter;
    public final PdfItem item;

    public OpenPaperListener(PdfListAdapter _adapter, PdfItem _item)
    {
        adapter = _adapter;
        item = _item;
    }


    @Override
    public void onClick(View view) 
    {
        //show an interstitial, then open the paper in FinalpdfActivity
        SecondActivity activity = (SecondActivity) adapter.context;
        AdManager.showInterstitial(activity, new OpenFinalPdfCallback(activity, item.fileName, item.name), "secondpref");
    }
}
