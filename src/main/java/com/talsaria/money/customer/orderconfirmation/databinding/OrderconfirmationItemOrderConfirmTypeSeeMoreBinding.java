/*
 * Exposes the single content TextView of a see-more row. The binding comes from a view that
 * already exists or from inflating the layout, with or without a parent. The default
 * DataBindingComponent is used each time, and the library's result is cast to this abstract type.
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

public abstract class OrderconfirmationItemOrderConfirmTypeSeeMoreBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final TextView tvContent;

  public OrderconfirmationItemOrderConfirmTypeSeeMoreBinding(Object _bindingComponent, View _root,
      TextView tvContent) {
    // No observable fields are registered, which matches LOCAL_FIELD_COUNT of zero.
    super(_bindingComponent, _root, 0);
    this.tvContent = tvContent;
  }

  public static OrderconfirmationItemOrderConfirmTypeSeeMoreBinding bind(@NonNull View view) {
    // The view must come from the see-more layout, or the cast fails.
    return (OrderconfirmationItemOrderConfirmTypeSeeMoreBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.orderconfirmation_item_order_confirm_type_see_more);
  }

  @NonNull
  public static OrderconfirmationItemOrderConfirmTypeSeeMoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // No parent, so the view is detached and its XML layout params are not resolved.
    return (OrderconfirmationItemOrderConfirmTypeSeeMoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.orderconfirmation_item_order_confirm_type_see_more, null, false, component);
  }

  @NonNull
  public static OrderconfirmationItemOrderConfirmTypeSeeMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // A non-null root with attachToRoot false resolves layout params without adding the view.
    return (OrderconfirmationItemOrderConfirmTypeSeeMoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.orderconfirmation_item_order_confirm_type_see_more, root, attachToRoot, component);
  }
}
