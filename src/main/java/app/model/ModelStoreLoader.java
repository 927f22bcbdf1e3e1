/*
 * Runnable that supplies FunctionObserver with model definitions, reusing JSON cached in
 * SharedPreferences when it is recent and fetching new JSON otherwise. Fetched JSON is saved with
 * the current time before use. The chosen set goes to FunctionObserver.addModels and then
 * enableModels, in that order. CrashGuard checks gate the run and most FunctionObserver calls.
 */
package app.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.p_2;

import crash.CrashGuard;

import org.json.JSONObject;

public final class ModelStoreLoader implements Runnable {
    public static final ModelStoreLoader instance = new ModelStoreLoader();

    @Override
    public final void run() {
        if (!CrashGuard.isCrashing(this)) {
            try {
                SharedPreferences preferences = p_2.b().getSharedPreferences("com.facebook.internal.MODEL_STORE", Context.MODE_PRIVATE);
                String models = preferences.getString("models", null);
                JSONObject modelsJsonObj;
                // A missing or empty string yields an empty object, which later forces a fetch.
                if (models != null && models.length() != 0) {
                    modelsJsonObj = new JSONObject(models);
                } else {
                    modelsJsonObj = new JSONObject();
                }

                long lastTimestamp = preferences.getLong("model_request_timestamp", 0L);
                boolean fresh = false;
                boolean enabled = com.facebook.internal.p_2.c(com.facebook.internal.p_2.b_2.ModelRequest);
                if (enabled && modelsJsonObj.length() != 0) {
                    FunctionObserver observer = FunctionObserver.INSTANCE;
                    if (!CrashGuard.isCrashing(FunctionObserver.class)) {
                        try {
                            // Reuse needs a nonzero saved time; e.g. models saved 2 days ago are
                            // 172800000 ms old, under 259200000, so fresh is set.
                            if (!CrashGuard.isCrashing(observer) && lastTimestamp != 0L) {
                                try {
                                    // Stored models are reused for three days.
                                    if (System.currentTimeMillis() - lastTimestamp < 259200000) {
                                        fresh = true;
                                    }
                                } catch (Throwable throwable) {
                                    CrashGuard.handleThrowable(observer, throwable);
                                }
                            }
                        } catch (Throwable throwable) {
                            CrashGuard.handleThrowable(FunctionObserver.class, throwable);
                        }
                    }
                }
                // When the ModelRequest check is off, the cache is ignored and every run fetches.
                if (!enabled || modelsJsonObj.length() == 0 || !fresh) {
                    JSONObject fetched = null;
                    if (!CrashGuard.isCrashing(FunctionObserver.class)) {
                        try {
                            fetched = FunctionObserver.INSTANCE.fetchModels();
                        } catch (Throwable throwable) {
                            CrashGuard.handleThrowable(FunctionObserver.class, throwable);
                        }
                    }
                    // With no fetched JSON the run ends here, before anything is saved, added or
                    // enabled, leaving the cache as it was.
                    if (fetched == null) {
                        return;
                    }

                    // The time is recorded after the fetch, so the reuse window counts from this
                    // save.
                    preferences.edit().putString("models", fetched.toString()).putLong("model_request_timestamp", System.currentTimeMillis()).apply();
                    modelsJsonObj = fetched;
                }

                FunctionObserver.addModels(FunctionObserver.INSTANCE, modelsJsonObj);
                if (!CrashGuard.isCrashing(FunctionObserver.class)) {
                    try {
                        FunctionObserver.INSTANCE.enableModels();
                    } catch (Throwable throwable) {
                        CrashGuard.handleThrowable(FunctionObserver.class, throwable);
                    }
                }
            } catch (Exception ignored) {
            } catch (Throwable throwable) {
                // Only Throwables that are not Exceptions, such as Errors, reach this handler; any
                // Exception, including a JSONException from corrupt cached text, is dropped by the
                // empty catch above.
                CrashGuard.handleThrowable(this, throwable);
            }

        }
    }
}
