/*
 * Header-row binding that exposes a single TextView. The binding comes either from a view that
 * already exists or from inflating the header layout, always with the default
 * DataBindingComponent. What comes back is the Impl subclass, cast to this abstract type.
 */
package com.talsaria.money.customer.orderconfirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.orderconfirmation.R;

public abstract class OrderconfirmationItemOrderConfirmHeaderBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final TextView tvKey;

  public OrderconfirmationItemOrderConfirmHeaderBinding(Object _bindingComponent, View _root,
      TextView tvKey) {
    // Zero observable fields are registered, which matches LOCAL_FIELD_COUNT.
    super(_bindingComponent, _root, 0);
    this.tvKey = tvKey;
  }

  public static OrderconfirmationItemOrderConfirmHeaderBinding bind(@NonNull View view) {
    // The view must come from the header layout, or the cast of the library's result fails.
    return (OrderconfirmationItemOrderConfirmHeaderBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.orderconfirmation_item_order_confirm_header);
  }

  @NonNull
  public static OrderconfirmationItemOrderConfirmHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // No parent is passed, so the view comes back detached and the root's layout params are not
    // resolved.
    return (OrderconfirmationItemOrderConfirmHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.orderconfirmation_item_order_confirm_header, null, false, component);
  }

  @NonNull
  public static OrderconfirmationItemOrderConfirmHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // When attachToRoot is true the inflated view is added to root before the binding is returned.
    return (OrderconfirmationItemOrderConfirmHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.orderconfirmation_item_order_confirm_header, root, attachToRoot, component);
  }
}
