package launcher;

import android.app.Application;
import android.provider.Settings;
import com.google.firebase.FirebaseApp;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplication;

/**
 * The Robolectric host's step that a device takes from the manifest: FirebaseInitProvider initialises
 * Firebase before the app's code runs. Robolectric starts no content providers, so Application.onCreate,
 * which the app's onCreate reaches first, does it here. A device also has an ANDROID_ID from its first boot;
 * Robolectric's settings start without one, so the host gives this device one. A device's runtime also has a
 * default uncaught-exception handler, which ends the app and which Crashlytics hands on to; the JVM has none, so
 * the host's one ends the test with the exception.
 */
@Implements(Application.class)
public class ShadowHostApplication extends ShadowApplication {
    @RealObject
    private Application application;

    @Implementation
    protected void onCreate() {
        if (Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID) == null) {
            Settings.Secure.putString(application.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c9a1e7b2d4068");
        }
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
                throw new IllegalStateException("uncaught in " + thread.getName(), e);
            });
        }
        if (FirebaseApp.getApps(application).isEmpty()) {
            FirebaseApp.initializeApp(application);
        }
    }
}
