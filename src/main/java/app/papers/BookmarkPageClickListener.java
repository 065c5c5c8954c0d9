package app.papers;

import android.view.View;

import app.items.BookmarkItem;

import cbse.class9.papers.creaticx.FinalpdfActivity;

public class BookmarkPageClickListener implements View.OnClickListener 
{
    public final BookmarkAdapter adapter;
    public final BookmarkItem item;


    public BookmarkPageClickListener(BookmarkAdapter _adapter, BookmarkItem bookmark)
    {
        this.adapter = _adapter;
        this.item = bookmark;
    }


    @Override
    public void onClick(View v)
    {
        FinalpdfActivity fa = (FinalpdfActivity) adapter.context;
        // The shown page number is one higher than the value passed to pdfView.jumpTo: bookmark 5
        // passes 4.
        fa.pdfView.jumpTo(item.pageNo-1, false);
    }
}
