/*
 * Plain view binding for a layout whose root view is itself a CommonButtonLoading, so the same
 * instance is exposed as both rootView and buttonPrimary.
 */
package com.talsaria.money.customer.billpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talsaria.money.android.core.widgets.CommonButtonLoading;
import com.talsaria.money.customer.billpayment.R;

public final class BillpaymentItemDetailActionButtonBinding implements ViewBinding {
  @NonNull
  public final CommonButtonLoading rootView;

  @NonNull
  public final CommonButtonLoading buttonPrimary;

  public BillpaymentItemDetailActionButtonBinding(@NonNull CommonButtonLoading rootView,
      @NonNull CommonButtonLoading buttonPrimary) {
    this.rootView = rootView;
    this.buttonPrimary = buttonPrimary;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BillpaymentItemDetailActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and the caller attaches
    // it.
    return bind(inflater.inflate(R.layout.billpayment_item_detail_action_button, null, false));
  }

  @NonNull
  public static BillpaymentItemDetailActionButtonBinding bind(@NonNull View rootView) {
    // Fails fast with the parameter name rather than a later cast error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    CommonButtonLoading buttonPrimary = (CommonButtonLoading) rootView;

    return new BillpaymentItemDetailActionButtonBinding(buttonPrimary, buttonPrimary);
  }
}
