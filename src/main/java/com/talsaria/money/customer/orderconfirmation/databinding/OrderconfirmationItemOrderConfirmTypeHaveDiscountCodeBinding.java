/*
 * Exposes the one TextView of a have-discount-code row. The binding comes from a view that already
 * exists or from inflating that layout, with or without a parent. Each factory uses the default
 * DataBindingComponent and casts the library's result to this abstract type, behind which sits the
 * Impl subclass.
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

public abstract class OrderconfirmationItemOrderConfirmTypeHaveDiscountCodeBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final TextView tvYesOrChange;

  public OrderconfirmationItemOrderConfirmTypeHaveDiscountCodeBinding(Object _bindingComponent,
      View _root, TextView tvYesOrChange) {
    // Zero observable fields are registered, which matches LOCAL_FIELD_COUNT.
    super(_bindingComponent, _root, 0);
    this.tvYesOrChange = tvYesOrChange;
  }

  public static OrderconfirmationItemOrderConfirmTypeHaveDiscountCodeBinding bind(
      @NonNull View view) {
    // Only works on a view inflated from this layout, because the library's result is cast to this
    // type.
    return (OrderconfirmationItemOrderConfirmTypeHaveDiscountCodeBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.orderconfirmation_item_order_confirm_type_have_discount_code);
  }

  @NonNull
  public static OrderconfirmationItemOrderConfirmTypeHaveDiscountCodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // With no parent the row is returned detached and its XML layout params are not resolved.
    return (OrderconfirmationItemOrderConfirmTypeHaveDiscountCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.orderconfirmation_item_order_confirm_type_have_discount_code, null, false, component);
  }

  @NonNull
  public static OrderconfirmationItemOrderConfirmTypeHaveDiscountCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // When attachToRoot is true the inflated row is added to root before the binding is returned.
    return (OrderconfirmationItemOrderConfirmTypeHaveDiscountCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.orderconfirmation_item_order_confirm_type_have_discount_code, root, attachToRoot, component);
  }
}
