/*
 * Binding for the activity_cash_back layout, which has no view fields and no variables. inflate
 * builds the layout through the default binding component, and bind wraps an already inflated view
 * of that layout.
 */
package com.talsaria.money.customer.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.truemoney.tmnphagentnegoapp.customer.R;

public abstract class ActivityCashBackBinding extends ViewDataBinding {
  public ActivityCashBackBinding(Object _bindingComponent, View _root) {
    // The zero is the number of observable fields this binding listens to, and this layout
    // declares none.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static ActivityCashBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attach set to false leaves the caller to add the returned root to
    // its own view tree.
    return (ActivityCashBackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_cash_back, null,
        false, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  public static ActivityCashBackBinding bind(@NonNull View view) {
    return (ActivityCashBackBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_cash_back);
  }
}
