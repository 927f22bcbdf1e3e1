/*
 * Authentication methods, each holding a label read through getValue, such as Biometrics for
 * BIOMETRIC.
 */
package payment;

import org.jetbrains.annotations.NotNull;

public enum AuthMethod {
    PIN("PIN"), BIOMETRIC("Biometrics")
    ;

    AuthMethod(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }

    @NotNull
    private final String value;
}
