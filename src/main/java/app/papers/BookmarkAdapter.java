/*
 * Lists bookmarks in a RecyclerView, showing each page number and attaching two listeners to each
 * row: one deletes the bookmark and one jumps to its page. Both listeners cast this adapter's
 * context to FinalpdfActivity, so the adapter must be created with that activity.
 */
package app.papers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.items.BookmarkItem;

import cbse.class9.papers.creaticx.R;

import java.util.ArrayList;

public class BookmarkAdapter extends RecyclerView.Adapter<BookmarkAdapter.BookmarkViewHolder> 
{
    public Context context;
    public ArrayList<BookmarkItem> bookmarks;

    @Override
    public BookmarkViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.bookmark_lay, parent, false);
        return new BookmarkViewHolder(view);
    }


    @Override
    public void onBindViewHolder(BookmarkViewHolder holder, int position)
    {
        BookmarkItem bookmark = bookmarks.get(position);
        // Appending an empty string turns the int into text, because setText with an int argument
        // would treat it as a resource id.
        holder.pageNoText.setText(bookmark.pageNo+"");
        // Listeners are rebuilt on every bind because rows are recycled and must point at the
        // bookmark now in that position.
        holder.deleteButton.setOnClickListener(new DeleteBookmarkListener(this, bookmark));
        holder.itemView.setOnClickListener(new BookmarkPageClickListener(this, bookmark));
    }


    public BookmarkAdapter(Context context, ArrayList<BookmarkItem> bookmarks) 
    {
        this.context = context;
        this.bookmarks = bookmarks;
    }


    public class BookmarkViewHolder extends RecyclerView.ViewHolder 
    {
        public TextView pageNoText;
        public ImageView deleteButton;

        public BookmarkViewHolder(View itemView) 
        {
            super(itemView);

            pageNoText = itemView.findViewById(R.id.pagenotxt);
            deleteButton = itemView.findViewById(R.id.deletebookmark);
        }
    }
    
    @Override
    public int getItemCount()
    {
        // The list is held by reference, not copied, so this returns its current size.
        return bookmarks.size();
    }
}
