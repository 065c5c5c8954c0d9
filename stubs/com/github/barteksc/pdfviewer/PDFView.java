package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.io.File;

/**
 * Stand-in for the PDF view (a renderer is not rebuilt): it holds the file and the page shown, and
 * shows both as text.
 */
public class PDFView extends TextView 
{
    private File file;
    private int page;

    public PDFView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }


    public void load(File pdf) 
    {
        file = pdf;
        jumpTo(0, false);
    }


    //jumps to the page, counted from 0
    public void jumpTo(int pageNo, boolean animate) 
    {
        // Writes path and page as text; the real view draws the page.
        page = pageNo;
        setText(file.getPath() + "\npage " + (page + 1));
    }


    public int getCurrentPage() 
    {
        return page;
    }
}
