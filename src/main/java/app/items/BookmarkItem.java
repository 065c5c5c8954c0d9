package app.items;

//one bookmarked page of the open file
public class BookmarkItem 
{
    /**
     * Counted from 1, as shown.
     */
    public int pageNo;
}
