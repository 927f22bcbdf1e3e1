/*
 * Holds typed references to a key/value row made of a LinearLayout and two TextViews. It offers
 * three ways to get them: bind a view that already exists, or inflate the layout with or without a
 * parent. Each factory uses the default DataBindingComponent and casts the library's result to
 * this abstract type. The concrete instance behind it is the Impl subclass.
 */
package com.talsaria.money.customer.orderconfirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.orderconfirmation.R;

public abstract class OrderconfirmationItemOrderConfirmBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvValue;

  /**
   * Unlike the sibling bindings, this constructor takes the root view first and the binding
   * component last. Zero observable fields are registered with the superclass, which matches
   * LOCAL_FIELD_COUNT.
   */
  public OrderconfirmationItemOrderConfirmBinding(View _root, LinearLayout root, TextView tvKey,
      TextView tvValue, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  public static OrderconfirmationItemOrderConfirmBinding bind(@NonNull View view) {
    // The view must have been inflated from this row layout, because the library's binding for it
    // is cast straight to this type.
    return (OrderconfirmationItemOrderConfirmBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.orderconfirmation_item_order_confirm);
  }

  @NonNull
  public static OrderconfirmationItemOrderConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // A null parent with attachToRoot false returns a detached row whose XML layout params are not
    // resolved against any parent.
    return (OrderconfirmationItemOrderConfirmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.orderconfirmation_item_order_confirm, null, false, component);
  }

  @NonNull
  public static OrderconfirmationItemOrderConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (OrderconfirmationItemOrderConfirmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.orderconfirmation_item_order_confirm, root, attachToRoot, component);
  }
}
