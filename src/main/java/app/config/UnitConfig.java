/*
 * Holds a mutable, process-wide unit string that starts as "km".
 */
package app.config;

import org.jetbrains.annotations.NotNull;

public final class UnitConfig {
    @NotNull
    public static String unit = "km";
}
