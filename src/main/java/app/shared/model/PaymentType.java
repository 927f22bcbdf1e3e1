/*
 * Payment kinds whose string from getType equals the constant name.
 */
package app.shared.model;

import org.jetbrains.annotations.NotNull;

public enum PaymentType {
    PAYMENT_B_SCAN_C("PAYMENT_B_SCAN_C"),
    PAYMENT_OAUTH_RELOAD("PAYMENT_OAUTH_RELOAD");

    @NotNull
    private final String type;

    PaymentType(String value) {
        this.type = value;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }
}
