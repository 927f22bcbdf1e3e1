/*
 * Three fixed kinds, RECEIVER, SENDER and CANCEL, carry the integer ids 1, 2 and 3, which getId
 * returns.
 */
package com.talsaria.money.customer.p2pwallet.feature.nontrue;

public enum P2PWalletNonTrueType {
   RECEIVER(1),
   SENDER(2),
   CANCEL(3);

   private final int id;

   public final int getId() {
      return this.id;
   }

   private P2PWalletNonTrueType(int id) {
      this.id = id;
   }
}
