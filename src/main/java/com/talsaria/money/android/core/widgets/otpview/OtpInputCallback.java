/*
 * Listener with three events: an entered pin as a string, a clear, and a gain or loss of focus.
 */
package com.talsaria.money.android.core.widgets.otpview;

import org.jetbrains.annotations.NotNull;

public interface OtpInputCallback {
    void onOtpEntered(@NotNull String pin);

    void onOtpCleared();

    void onFocusChange(boolean hasFocus);
}
