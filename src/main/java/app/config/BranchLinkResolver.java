/*
 * Looks up the static BRANCH_APP_LINK field by reflection on the class from
 * config.AppConfig.getBuildConfigClass() and returns it when it holds a String. A null class, a
 * null value or a non-String value falls back to "app-links.example" quietly. Any thrown
 * exception, such as a missing field, is sent to Crashlytics before the same fallback.
 */
package app.config;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.reflect.Field;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BranchLinkResolver {
    @Nullable
    public static volatile Class<?> branchClass;

    @NotNull
    public static String getBranchAppLink() {
        try {
            Field field = null;
            Class<?> clazz = config.AppConfig.getBuildConfigClass();
            if (clazz != null) {
                field = clazz.getField("BRANCH_APP_LINK");
            }
            if (field != null) {
                field.setAccessible(true);
            }
            Object value = null;
            if (field != null) {
                value = field.get(null);
            }
            return value != null && String.class.isInstance(value) ? (String) value : "app-links.example";
        } catch (Exception exception) {
            FirebaseCrashlytics.getInstance().recordException(exception);
            return "app-links.example";
        }
    }
}
