/*
 * Fills a grid with one cell per subject from two parallel arrays, names and image resource ids,
 * and gives each cell a SubjectClickListener holding its position. The adapter also holds the
 * "mysession" preferences editor, which that listener uses to store the chosen subject. It holds
 * the context too, which the listener casts to MainActivity.
 */
package app.papers;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cbse.class9.papers.creaticx.R;

//standard grid adapter which shows available categories in the application
//also opens the clicked category (maths, eng etc.) in SecondActivity
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>
{
    /**
     * Parallel to subjectImages: index i of both arrays describes one cell. getItemCount uses this
     * array's length, so subjectImages must be at least as long.
     */
    public String[] subjectNames;
    public int[] subjectImages;
    public Context context;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;


    //this is standard adapter logic for grid adapter 

    public CategoryAdapter(Context _context, String[] names, int[] images) 
    {
        this.context = _context;
        this.subjectNames = names;
        this.subjectImages = images;

        // Opened once here so every cell's click listener shares one editor.
        prefs = context.getSharedPreferences("mysession", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
    }


    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.category_lay, parent, false);
        return new CategoryViewHolder(view);
    }


    @Override
    public void onBindViewHolder(CategoryViewHolder holder, final int position) 
    {
        holder.subjectImage.setImageResource(subjectImages[position]);
        holder.subjectName.setText(subjectNames[position]);
        // SubjectClickListener maps this position to a subject with its switch, so the order of
        // subjectNames must match that switch.
        holder.itemView.setOnClickListener(new SubjectClickListener(this, position));
    }

    @Override
    public int getItemCount() 
    {
        return subjectNames.length;
    }


    public class CategoryViewHolder extends RecyclerView.ViewHolder 
    {
        public TextView subjectName;
        public ImageView subjectImage;

        public CategoryViewHolder(View v) 
        {
            super(v);

            subjectName = v.findViewById(R.id.subjectname);
            subjectImage = v.findViewById(R.id.subjectimage);
        }
    }
}
