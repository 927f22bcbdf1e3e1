/*
 * Two modes with fixed int values, IDLE as 0 and TOP_SEARCH as 1; getValue returns the value set
 * in the constructor.
 */
package com.talsaria.money.customer.fundinvn.presentation.choosebank;

public enum ChooseBankSearchMode {
  IDLE(0),

  TOP_SEARCH(1);

  private final int value;

  ChooseBankSearchMode(int value) {
    this.value = value;
  }

  public final int getValue() {
    return this.value;
  }
}
