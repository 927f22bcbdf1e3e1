/*
 * Lists the reasons an OTP can be requested, each paired with a lowercase customer_ string from
 * getType that differs from the constant name.
 */
package address.model;

import org.jetbrains.annotations.NotNull;

public enum OtpPurpose {
    OTP_REGISTRATION("customer_registration"),
    OTP_FORGOT_PASSWORD("customer_forgot_password"),
    OTP_BIND_DEVICE("customer_binding_device");

    @NotNull
    private final String type;

    OtpPurpose(String value) {
        this.type = value;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }
}
