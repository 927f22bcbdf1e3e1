/*
 * Result codes for an OTP attempt, each mapped to a negative int from -1 (success) to -4.
 */
package address.model;

public enum OtpResultCode {
    OTP_SUCCESS(-1),
    OTP_UNKNOWN_ERROR(-2),
    OTP_RESULT_CODE_FAIL(-3),
    OTP_FAIL_REACHED(-4);

    private final int value;

    OtpResultCode(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
