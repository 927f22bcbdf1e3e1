/*
 * Exposes the code TextView and a second TextView of a discount-code row. The binding comes from a
 * view that already exists or from inflating the layout, with or without a parent. All three
 * factories use the default DataBindingComponent and cast the library's result to this abstract
 * type, which the Impl subclass implements.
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

public abstract class OrderconfirmationItemOrderConfirmTypeChangeDiscountCodeBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvYesOrChange;

  public OrderconfirmationItemOrderConfirmTypeChangeDiscountCodeBinding(Object _bindingComponent,
      View _root, TextView tvCode, TextView tvYesOrChange) {
    // No observable fields are registered, which matches LOCAL_FIELD_COUNT of zero.
    super(_bindingComponent, _root, 0);
    this.tvCode = tvCode;
    this.tvYesOrChange = tvYesOrChange;
  }

  public static OrderconfirmationItemOrderConfirmTypeChangeDiscountCodeBinding bind(
      @NonNull View view) {
    // The view must come from this layout; otherwise the cast of the library's result fails.
    return (OrderconfirmationItemOrderConfirmTypeChangeDiscountCodeBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.orderconfirmation_item_order_confirm_type_change_discount_code);
  }

  @NonNull
  public static OrderconfirmationItemOrderConfirmTypeChangeDiscountCodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Detached inflate: with no parent, the root's layout params are not applied.
    return (OrderconfirmationItemOrderConfirmTypeChangeDiscountCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.orderconfirmation_item_order_confirm_type_change_discount_code, null, false, component);
  }

  @NonNull
  public static OrderconfirmationItemOrderConfirmTypeChangeDiscountCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Passing a parent with attachToRoot false resolves the layout params without adding the view
    // to the parent.
    return (OrderconfirmationItemOrderConfirmTypeChangeDiscountCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.orderconfirmation_item_order_confirm_type_change_discount_code, root, attachToRoot, component);
  }
}
