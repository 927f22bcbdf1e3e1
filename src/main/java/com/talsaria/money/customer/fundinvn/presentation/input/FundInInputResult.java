/*
 * Result type with two subclasses: FundInInputEmpty, reached through its shared EMPTY instance,
 * and FundInInputLoaded, which carries an order response that may be null.
 */
package com.talsaria.money.customer.fundinvn.presentation.input;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class FundInInputResult {
  public static final class FundInInputEmpty extends FundInInputResult {
    @NotNull
    public static final FundInInputEmpty EMPTY = new FundInInputEmpty();
  }

  public static final class FundInInputLoaded extends FundInInputResult {
    @Nullable
    public final app.order.OrderResponse payload;

    public FundInInputLoaded(@Nullable app.order.OrderResponse payload) {
      this.payload = payload;
    }
  }
}
