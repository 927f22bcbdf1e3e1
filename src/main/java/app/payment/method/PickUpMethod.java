/*
 * Single pick-up method whose getValue returns the code CSH; the Companion is empty.
 */
package app.payment.method;

import org.jetbrains.annotations.NotNull;

public enum PickUpMethod {
    CASH_PICK_UP;

    @NotNull
    public static final Companion Companion = new Companion();

    @NotNull
    private final String value = "CSH";

    public static final class Companion {
    }

    PickUpMethod() {
    }

    @NotNull
    public final String getValue() {
        return value;
    }
}
