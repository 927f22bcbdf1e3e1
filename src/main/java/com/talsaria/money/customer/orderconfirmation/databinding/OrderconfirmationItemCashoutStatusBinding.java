/*
 * Exposes the one logo image view of the cashout-status item layout and creates the binding by
 * inflating that layout or by binding an existing view from it. Both paths use the default binding
 * component, and the concrete subclass supplies the image view.
 */
package com.talsaria.money.customer.orderconfirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.orderconfirmation.R;

public abstract class OrderconfirmationItemCashoutStatusBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appLogoView;

  public OrderconfirmationItemCashoutStatusBinding(Object _bindingComponent, View _root,
      AppCompatImageView appLogoView) {
    // The zero passed here means no observable fields are tracked for this layout.
    super(_bindingComponent, _root, 0);
    this.appLogoView = appLogoView;
  }

  @NonNull
  public static OrderconfirmationItemCashoutStatusBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
    // The inflated root is not attached to any parent, because the parent is null and attachToRoot
    // is false.
    return ViewDataBinding.<OrderconfirmationItemCashoutStatusBinding>inflateInternal(inflater, R.layout.orderconfirmation_item_cashout_status, null, false, bindingComponent);
  }

  @NonNull
  public static OrderconfirmationItemCashoutStatusBinding bind(@NonNull View view) {
    return (OrderconfirmationItemCashoutStatusBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.orderconfirmation_item_cashout_status);
  }
}
