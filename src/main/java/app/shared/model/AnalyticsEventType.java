/*
 * Analytics event kinds, each with a string name equal to its Gson @SerializedName, so JSON
 * written by Gson and getEventTypeName give the same text. Several constant names shorten EXECUTE
 * to EXEC, while their strings keep the full word.
 */
package app.shared.model;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public enum AnalyticsEventType {
    @SerializedName("b_scan_c_otp")
    B_SCAN_C_OTP("b_scan_c_otp"),
    @SerializedName("b_scan_c_execute_success")
    B_SCAN_C_EXEC_SUCCESS("b_scan_c_execute_success"),
    @SerializedName("b_scan_c_execute_fail")
    B_SCAN_C_EXEC_FAIL("b_scan_c_execute_fail"),
    @SerializedName("b_scan_c_merchant_cancel")
    B_SCAN_C_MERCHANT_CANCEL("b_scan_c_merchant_cancel"),
    /**
     * Unlike the other events, this name is upper case and equals the constant name.
     */
    @SerializedName("PAYMENT_OAUTH_RELOAD_EXECUTE_SUCCESS")
    PAYMENT_OAUTH_RELOAD_EXECUTE_SUCCESS("PAYMENT_OAUTH_RELOAD_EXECUTE_SUCCESS");

    @NotNull
    private final String eventTypeName;

    AnalyticsEventType(String value) {
        this.eventTypeName = value;
    }

    @NotNull
    public final String getEventTypeName() {
        return this.eventTypeName;
    }
}
