package launcher;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import com.google.firebase.FirebaseApp;
import com.talsaria.money.customer.constant.model.MainEventDispatcher;
import java.lang.reflect.Field;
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
 * would, before Robolectric drops the main thread's queue, waiting up to a second for events still on their way to
 * a collector; a collector whose resumption was dropped would hold MainEventDispatcher's event buffer for the rest of
 * the run.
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
        long deadline = System.currentTimeMillis() + 1000;
        runDueTasks();
        while (eventsInFlight() && System.currentTimeMillis() < deadline) {
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                return;
            }
            runDueTasks();
        }
    }

    private static void runDueTasks() {
        for (int task = 0; task < 100; task++) {
            try {
                shadowOf(Looper.getMainLooper()).idle();
                return;
            } catch (RuntimeException e) {
                // the test is over: a task left behind that fails fails no test, and the next ones still run
            }
        }
    }

    /**
     * Whether a collector of MainEventDispatcher's events has been handed an event that it has not taken yet: work
     * still running in the background (a request the test left) emits, and the collector's resumption reaches the
     * main thread's queue a moment later. Read from the flow's collector slots (kotlinx.coroutines' SharedFlowImpl).
     */
    private static boolean eventsInFlight() {
        try {
            Field events = MainEventDispatcher.class.getDeclaredField("events");
            events.setAccessible(true);
            Object flow = events.get(null);
            long end = Math.min(longField(flow, "minCollectorIndex"), longField(flow, "replayIndex")) + ((Number) field(flow, "bufferSize")).longValue();
            Field slotsField = flow.getClass().getSuperclass().getDeclaredField("slots");
            slotsField.setAccessible(true);
            Object[] slots = (Object[]) slotsField.get(flow);
            if (slots == null) return false;
            for (Object slot : slots) {
                if (slot == null) continue;
                long index = longField(slot, "index");
                if (index >= 0 && index < end && field(slot, "cont") == null) return true;
            }
            return false;
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    private static long longField(Object owner, String name) throws ReflectiveOperationException {
        return ((Number) field(owner, name)).longValue();
    }
}
