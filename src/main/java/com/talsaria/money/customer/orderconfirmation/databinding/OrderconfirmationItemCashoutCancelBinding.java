/*
 * Binds the cash-out cancel item layout, exposing its single cancel text view through a final
 * field; inflate and bind return the concrete subclass.
 */
package com.talsaria.money.customer.orderconfirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.orderconfirmation.R;

public abstract class OrderconfirmationItemCashoutCancelBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvCancel;

  public OrderconfirmationItemCashoutCancelBinding(Object _bindingComponent, View _root,
      TextView tvCancel) {
    // No observable fields are watched, so the local field count is 0.
    super(_bindingComponent, _root, 0);
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static OrderconfirmationItemCashoutCancelBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Inflates without a parent or attaching, so the caller, for example a list adapter, places
    // the root view.
    return ViewDataBinding.<OrderconfirmationItemCashoutCancelBinding>inflateInternal(inflater, R.layout.orderconfirmation_item_cashout_cancel, null, false, defaultComponent);
  }

  /**
   * Wraps an existing view from the cancel item layout, keyed by that layout id.
   */
  public static OrderconfirmationItemCashoutCancelBinding bind(@NonNull View view) {
    return (OrderconfirmationItemCashoutCancelBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.orderconfirmation_item_cashout_cancel);
  }
}
