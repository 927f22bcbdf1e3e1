/*
 * Two outcomes, each tagged with an int read through getValue: -1 and -2.
 */
package com.talsaria.money.customer.auth.presentation.loginpin;

public enum LoginPinDestination {
    CREATE_NEW_PIN(-1),
    GO_TO_WELCOME(-2);

    private final int value;

    private LoginPinDestination(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

}
