/*
 * Two result codes with negative integer values: RESET_PIN is -1 and SIGN_OUT is -2.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderpin;

public enum OrderPinResult {
    RESET_PIN(-1),
    SIGN_OUT(-2);

    OrderPinResult(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    private final int value;
}
