/*
 * The activity class comes from the launch intent by name, so the run follows the manifest rather
 * than a fixed class. print walks the view tree depth first, parents before children.
 */
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import server.PaperServer;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: the server stand-in runs on this machine and the launcher activity starts under
 * Robolectric as its launcher intent would; the texts on its screen are printed and a picture of the
 * screen is written to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start 
{
    @Test
    public void start() throws Exception 
    {
        HttpServer server = PaperServer.start(8731);
        String app = RuntimeEnvironment.getApplication().getPackageName();
        // getLaunchIntentForPackage names the manifest's MAIN/LAUNCHER activity. asSubclass throws
        // at once if that class is not an Activity.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(app);
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        // Idling runs work posted during setup before the screen is read.
        shadowOf(getMainLooper()).idle();

        View screen = activity.getWindow().getDecorView();
        print(screen);
        // The decor view's size after setup fixes the bitmap's size, and createBitmap throws if
        // either size is 0. NATIVE graphics mode makes draw render real pixels.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) 
        {
            // PNG is lossless, so the quality value 100 is ignored.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture of the screen: target/screen.png");
        server.stop(0);
    }


    static void print(View view) 
    {
        // Only shown TextViews print, so hidden or gone texts are skipped; buttons print too,
        // being TextViews.
        if (view instanceof TextView && view.isShown()) 
        {
            System.out.println(((TextView) view).getText());
        }
        // The instanceof test in the condition makes the loop run zero times for a leaf view.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) 
        {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
