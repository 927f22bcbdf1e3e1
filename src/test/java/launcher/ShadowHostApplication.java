package launcher;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import com.google.firebase.FirebaseApp;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplication;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Robolectric host's step that a device takes from the manifest: FirebaseInitProvider initialises
 * Firebase before the app's code runs. Robolectric starts no content providers, so Application.onCreate,
 * which the app's onCreate reaches first, does it here. A device also has an ANDROID_ID from its first boot;
 * Robolectric's settings start without one, so the host gives this device one. A device's runtime also has a
 * default uncaught-exception handler, which ends the app and which Crashlytics hands on to; the JVM has none, so
 * the host's one ends the test with the exception.
 * Robolectric keeps the app's objects from test to test, which no device does from one app start to the next: the
 * host has ApiServiceProvider read the one stand-in host of the run before a test makes its first screen
 * (readApiServiceHostOnce), and when a test ends it runs the screens' work that is due, as a device's main thread
 * would, before Robolectric drops the main thread's queue; a screen's collector whose resumption was dropped would
 * hold MainEventDispatcher's event buffer for the rest of the run.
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
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityPreCreated(Activity activity, Bundle state) {
                stubs.gateway.ApiServicePortKt.readApiServiceHostOnce(application);
            }
            @Override public void onActivityCreated(Activity activity, Bundle state) {}
            @Override public void onActivityStarted(Activity activity) {}
            @Override public void onActivityResumed(Activity activity) {}
            @Override public void onActivityPaused(Activity activity) {}
            @Override public void onActivityStopped(Activity activity) {}
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
            @Override public void onActivityDestroyed(Activity activity) {}
        });
    }

    @Implementation
    protected void onTerminate() {
        for (int task = 0; task < 100; task++) {
            try {
                shadowOf(Looper.getMainLooper()).idle();
                return;
            } catch (RuntimeException e) {
                // the test is over: a task left behind that fails fails no test, and the next ones still run
            }
        }
    }
}
