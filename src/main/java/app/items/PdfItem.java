package app.items;

//one paper of the server's list
public class PdfItem 
{
    /**
     * The file under admin/files/ on the server and in Documents/CBSEPAPER9; name is its title.
     */
    public String fileName, name;
}
