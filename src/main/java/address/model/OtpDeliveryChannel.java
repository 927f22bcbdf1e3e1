/*
 * Lists the channels an OTP can be sent through, each with a string from getChannel;
 * PUSH_NOTIFICATION's string uses a space instead of an underscore.
 */
package address.model;

import org.jetbrains.annotations.NotNull;

public enum OtpDeliveryChannel {
    SMS("SMS"),
    EMAIL("EMAIL"),
    PUSH_NOTIFICATION("PUSH NOTIFICATION");

    @NotNull
    private final String channel;

    OtpDeliveryChannel(String value) {
        this.channel = value;
    }

    @NotNull
    public final String getChannel() {
        return this.channel;
    }
}
