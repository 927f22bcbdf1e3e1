package launcher;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import androidx.core.content.FileProvider;
import com.google.firebase.FirebaseApp;
import com.talsaria.money.customer.base.util.ConnectivityLiveData;
import com.talsaria.money.customer.constant.model.MainEventDispatcher;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;
import kotlinx.coroutines.flow.internal.AbstractSharedFlow;
import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot;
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
 * the host's one ends the test with the exception. The app's connectivity probe (ConnectivityLiveData) reaches this
 * machine: the stand-in gateway's port of the run, not the public address that the app names.
 * Robolectric keeps the app's objects from test to test, which no device does from one app start to the next: the
 * host has ApiServiceProvider read the one stand-in host of the run before a test makes its first screen
 * (readApiServiceHostOnce), and at each start it unsubscribes the collectors that the last test's screens left
 * stranded on MainEventDispatcher's flow (dropStrandedCollectors), and it empties FileProvider's static cache of
 * each authority's roots, which would still name the last test's data folder (clearFileProviderRoots).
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
        ConnectivityLiveData.Companion.setProbeHost("127.0.0.1");
        ConnectivityLiveData.Companion.setProbePort(stubs.gateway.ApiServicePortKt.getAPI_SERVICE_PORT());
        if (FirebaseApp.getApps(application).isEmpty()) {
            FirebaseApp.initializeApp(application);
        }
        dropStrandedCollectors();
        clearFileProviderRoots();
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

    /**
     * Unsubscribes from MainEventDispatcher's flow each collector that the last test's screens left waiting for a
     * resumption Robolectric dropped with the main thread's queue (kotlinx.coroutines' SharedFlowImpl slots: a slot
     * behind the buffer's end with no continuation to resume); left there, it would hold the flow's buffer for the
     * rest of the run.
     */
    private static void dropStrandedCollectors() {
        if (!shadowOf(Looper.getMainLooper()).isIdle()) return; // a resumption still queued is not stranded
        try {
            Field events = MainEventDispatcher.class.getDeclaredField("events");
            events.setAccessible(true);
            Object flow = events.get(null);
            long end = Math.min(longField(flow, "minCollectorIndex"), longField(flow, "replayIndex")) + ((Number) field(flow, "bufferSize")).longValue();
            Field slotsField = AbstractSharedFlow.class.getDeclaredField("slots");
            slotsField.setAccessible(true);
            Object[] slots = (Object[]) slotsField.get(flow);
            if (slots == null) return;
            Method freeSlot = AbstractSharedFlow.class.getDeclaredMethod("freeSlot", AbstractSharedFlowSlot.class);
            freeSlot.setAccessible(true);
            for (Object slot : slots) {
                if (slot == null) continue;
                long index = longField(slot, "index");
                if (index >= 0 && index < end && field(slot, "cont") == null) freeSlot.invoke(flow, slot);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void clearFileProviderRoots() {
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        Class<?> type = owner.getClass();
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    private static long longField(Object owner, String name) throws ReflectiveOperationException {
        return ((Number) field(owner, name)).longValue();
    }
}
