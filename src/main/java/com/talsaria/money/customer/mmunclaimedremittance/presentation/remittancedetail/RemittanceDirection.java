/*
 * Marks a remittance as sent, received, or neither, using NONE.
 */
package com.talsaria.money.customer.mmunclaimedremittance.presentation.remittancedetail;

public enum RemittanceDirection {
  SEND_MONEY,
  RECEIVE_MONEY,
  NONE
}
