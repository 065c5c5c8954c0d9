/*
 * Loads the PDF named by the "pdfname" extra from Documents/CBSEPAPER9 and keeps its page
 * bookmarks in a local SQLite table. The bookmarks are keyed by the "filename" extra, the paper's
 * title, not by the file name on disk. onCreate first builds the viewer, then the database helper
 * and the list, then wires the add button. refreshBookmarks is the one path that rereads the table
 * into the shared bookmarks list. Because the adapter holds that same list object, clearing and
 * refilling it in place keeps the view in step.
 */
package cbse.class9.papers.creaticx;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.os.Environment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.items.BookmarkItem;
import app.papers.BookmarkAdapter;

import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;
import java.util.ArrayList;

//shows a downloaded paper and the pages bookmarked in it
public class FinalpdfActivity extends Activity 
{
    /**
     * The paper's title, which keys its bookmarks.
     */
    public String fileName;
    public PDFView pdfView;
    /**
     * Its database has the table bookmark (filename, pageno).
     */
    public SQLiteOpenHelper dbHelper;
    public ArrayList<BookmarkItem> bookmarks = new ArrayList<>();
    public BookmarkAdapter bookmarkAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finalpdf);
        fileName = getIntent().getStringExtra("filename");

        //the file was downloaded into Documents/CBSEPAPER9
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "CBSEPAPER9");
        pdfView = findViewById(R.id.pdfView);
        pdfView.load(new File(folder, getIntent().getStringExtra("pdfname")));

        // Version 1 with an empty onUpgrade, so the table is created only when the database file
        // is first made.
        dbHelper = new SQLiteOpenHelper(this, "bookmarks.db", null, 1) 
        {
            @Override
            public void onCreate(SQLiteDatabase db) 
            {
                db.execSQL("CREATE TABLE bookmark (filename TEXT, pageno INTEGER)");
            }


            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) 
            {
                
            }
        };

        // The adapter must exist before the first refreshBookmarks call below, which notifies it.
        bookmarkAdapter = new BookmarkAdapter(this, bookmarks);
        RecyclerView list = findViewById(R.id.bookmarks);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(bookmarkAdapter);

        //bookmark the page shown, numbered from 1
        findViewById(R.id.addbookmark).setOnClickListener(v -> 
        {
            // The title and page go in as bind arguments, not joined into the SQL text.
            // getCurrentPage is zero-based, so index 2 is stored as page 3. Each tap inserts a new
            // row, even for a page already stored.
            dbHelper.getWritableDatabase().execSQL("INSERT INTO bookmark (filename, pageno) VALUES (?, ?)",
                    new Object[]{fileName, pdfView.getCurrentPage() + 1});
            refreshBookmarks();
        });
        refreshBookmarks();
    }


    /**
     * Reloads the bookmarks of the open file into the list.
     */
    public void refreshBookmarks() 
    {
        // Cleared first, so a refresh never shows an entry twice.
        bookmarks.clear();
        // Ordered by page, so the list is in page order whatever order the bookmarks were added. A
        // title with no rows leaves the list empty.
        Cursor cursor = dbHelper.getReadableDatabase().rawQuery("SELECT pageno FROM bookmark WHERE filename=? ORDER BY pageno",
                new String[]{fileName});
        while (cursor.moveToNext()) 
        {
            BookmarkItem item = new BookmarkItem();
            item.pageNo = cursor.getInt(0);
            bookmarks.add(item);
        }
        cursor.close();
        bookmarkAdapter.notifyDataSetChanged();
    }
}
