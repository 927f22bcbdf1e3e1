/*
 * Binds the PIN-entry layout: an included toolbar reached through its own binding, the PIN field,
 * and the error and reset-PIN texts. Callers obtain an instance through inflate or bind and then
 * use the final fields.
 */
package com.talsaria.money.customer.orderconfirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.android.core.widgets.PinEditText;
import com.talsaria.money.customer.base.databinding.BaseToolbarLayoutBinding;
import com.talsaria.money.customer.orderconfirmation.R;

public abstract class OrderconfirmationFragmentPinBinding extends ViewDataBinding {

  /**
   * A nested binding for the included toolbar; the subclass watches it for changes.
   */
  @NonNull
  public final BaseToolbarLayoutBinding toolbarBinding;

  @NonNull
  public final PinEditText pinEntry;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvResetPin;

  public OrderconfirmationFragmentPinBinding(Object _bindingComponent, View _root,
      BaseToolbarLayoutBinding toolbarBinding, PinEditText pinEntry,
      TextView tvError, TextView tvResetPin) {
    // One local field id is reserved, for the toolbar binding.
    super(_bindingComponent, _root, 1);
    this.toolbarBinding = toolbarBinding;
    this.pinEntry = pinEntry;
    this.tvError = tvError;
    this.tvResetPin = tvResetPin;
  }

  @NonNull
  public static OrderconfirmationFragmentPinBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Inflates without a parent or attaching; the caller places the root view.
    return ViewDataBinding.<OrderconfirmationFragmentPinBinding>inflateInternal(inflater, R.layout.orderconfirmation_fragment_pin, null, false, defaultComponent);
  }

  /**
   * Wraps an existing view that must come from the PIN layout, since the lookup uses that layout
   * id.
   */
  public static OrderconfirmationFragmentPinBinding bind(@NonNull View view) {
    return (OrderconfirmationFragmentPinBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.orderconfirmation_fragment_pin);
  }
}
