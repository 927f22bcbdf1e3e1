/*
 * Enumerates three payment-method keys, each holding a fixed string exposed through getKey; for
 * example, AMOUNT gives "amount".
 */
package com.talsaria.money.customer.solvilix.presentation.paymentmethod;

import org.jetbrains.annotations.NotNull;

public enum PaymentMethodKey {

  AMOUNT("amount"),
  SERVICE_ID("service_id"),
  ADDITIONAL_REF_PAYMENT_METHOD("additional_references.PymtMethod");

  @NotNull
  private final String key;

  PaymentMethodKey(String key) {
    this.key = key;
  }

  @NotNull
  public final String getKey() {
    return this.key;
  }

}
