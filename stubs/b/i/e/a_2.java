package b.i.e;

import android.content.Context;

/**
 * Stand-in for the support library's shrunk permission check: it asks the Context.
 */
public class a_2 
{
    public static int a(Context context, String permission) 
    {
        return context.checkCallingOrSelfPermission(permission);
    }
}
