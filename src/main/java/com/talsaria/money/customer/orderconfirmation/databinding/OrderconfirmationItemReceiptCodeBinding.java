/*
 * Holds typed references to a receipt-code row: a LinearLayout, an image and two text views, all
 * AppCompat widgets except the layout. The binding comes from a view that already exists or from
 * inflating the layout without a parent. Both paths use the default DataBindingComponent and cast
 * the library's result to this abstract type.
 */
package com.talsaria.money.customer.orderconfirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.orderconfirmation.R;

public abstract class OrderconfirmationItemReceiptCodeBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView textLabel;

  @NonNull
  public final AppCompatTextView textValue;

  @NonNull
  public final LinearLayout root;

  public OrderconfirmationItemReceiptCodeBinding(Object _bindingComponent, View _root,
      LinearLayout root, AppCompatImageView imageView,
      AppCompatTextView textLabel, AppCompatTextView textValue) {
    // Zero observable fields are registered, which matches LOCAL_FIELD_COUNT.
    super(_bindingComponent, _root, 0);
    // This root is the LinearLayout parameter, distinct from _root, which the superclass keeps.
    this.root = root;
    this.imageView = imageView;
    this.textLabel = textLabel;
    this.textValue = textValue;
  }

  public static OrderconfirmationItemReceiptCodeBinding bind(@NonNull View view) {
    // The view must come from the receipt-code layout, or the cast of the library's result fails.
    return (OrderconfirmationItemReceiptCodeBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.orderconfirmation_item_receipt_code);
  }

  @NonNull
  public static OrderconfirmationItemReceiptCodeBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // No parent is passed, so the row comes back detached and its XML layout params are not
    // applied until a parent adds it.
    return (OrderconfirmationItemReceiptCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.orderconfirmation_item_receipt_code, null, false, component);
  }
}
