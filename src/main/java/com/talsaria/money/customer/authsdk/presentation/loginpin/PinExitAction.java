/*
 * Two PIN exit choices, each tied to a negative integer code that getValue returns.
 */
package com.talsaria.money.customer.authsdk.presentation.loginpin;

public enum PinExitAction {
  CREATE_NEW_PIN(-1),
  GO_TO_WELCOME(-2);

  private final int value;

  PinExitAction(int value) {
    this.value = value;
  }

  public final int getValue() {
    return this.value;
  }
}
