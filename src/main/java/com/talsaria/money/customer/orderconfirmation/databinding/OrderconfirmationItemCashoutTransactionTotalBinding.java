/*
 * Gives typed access to the divider, the ConstraintLayout container and the label and value text
 * views of the cashout transaction-total row. It inflates that layout or binds an existing view
 * through the default binding component, and the concrete subclass fills the four fields in the
 * order the constructor expects.
 */
package com.talsaria.money.customer.orderconfirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.orderconfirmation.R;

public abstract class OrderconfirmationItemCashoutTransactionTotalBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView labelView;

  @NonNull
  public final AppCompatTextView valueView;

  public OrderconfirmationItemCashoutTransactionTotalBinding(Object _bindingComponent,
      View _root, View divider, ConstraintLayout container,
      AppCompatTextView labelView, AppCompatTextView valueView) {
    // The zero means no observable local fields are registered for this layout.
    super(_bindingComponent, _root, 0);
    // The divider comes first in this signature even though the container is the layout root, so
    // the subclass must pass its array slots in this order.
    this.divider = divider;
    this.container = container;
    this.labelView = labelView;
    this.valueView = valueView;
  }

  @NonNull
  public static OrderconfirmationItemCashoutTransactionTotalBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and without attaching, so the caller decides where the row's root
    // view goes.
    return ViewDataBinding.<OrderconfirmationItemCashoutTransactionTotalBinding>inflateInternal(inflater, R.layout.orderconfirmation_item_cashout_transaction_total, null, false, bindingComponent);
  }

  @NonNull
  public static OrderconfirmationItemCashoutTransactionTotalBinding bind(@NonNull View view) {
    // The cast relies on the view having been inflated from the transaction-total layout.
    return (OrderconfirmationItemCashoutTransactionTotalBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.orderconfirmation_item_cashout_transaction_total);
  }
}
