/*
 * launch sets up the server and the connectivity probe first, so the app's first requests and
 * probe reach it. It then builds the launcher activity from the launch intent and idles the looper
 * before it reads the screen. printTexts walks the view tree depth-first, printing only visible
 * views. The screenshot is drawn from the decor view into an ARGB_8888 bitmap.
 */
package launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.talsaria.money.customer.base.util.ConnectivityLiveData;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import stubs.gateway.GatewayServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: starts the app as its manifest says (the Application, then the launcher activity) under
 * Robolectric, against the stand-in gateway on 127.0.0.1:18080 (the host of the app's remote-config defaults, and the
 * address that the app's connectivity probe reaches), prints
 * what the screen shows and writes it to app/target/screen.png. Its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        GatewayServer server = new GatewayServer().start(18080);
        ConnectivityLiveData.Companion.setProbeHost("127.0.0.1");
        // server.port() reads the port back from the running server.
        ConnectivityLiveData.Companion.setProbePort(server.port());
        try {
            Application app = RuntimeEnvironment.getApplication();
            System.out.println("Application: " + app.getClass().getName());
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // The class comes from the launch intent's component, so the manifest picks the
            // activity; asSubclass throws if that class is not an Activity.
            Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity;
            try {
                // setup() takes the activity through create, start, post-create, resume and
                // visible.
                activity = Robolectric.buildActivity(type, launch).setup().get();
            } catch (RuntimeException e) {
                System.out.println("The launcher activity stopped: " + e);
                return;
            }
            // Twenty rounds of 100 ms each advance Robolectric's main-looper clock and sleep the
            // real thread, giving both posted delays and background threads about two seconds.
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(100);
            }
            System.out.println("Activity: " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
            View root = activity.getWindow().getDecorView();
            printTexts(root);
            // A view that was never laid out has zero size, and createBitmap rejects a zero width
            // or height, so the screenshot is skipped then.
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                // The path is relative to the test run's working directory.
                File png = new File("target/screen.png");
                try (OutputStream out = new FileOutputStream(png)) {
                    // PNG is lossless, so the quality value 100 has no effect.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("Screenshot: " + png.getAbsolutePath());
            }
        } finally {
            server.stop();
        }
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE is skipped along with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) System.out.println("  " + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are visited in index order, so texts print in the order of the view tree.
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
