/*
 * Abstract data-binding holder for the choose-date layout, keeping no view references of its own.
 * inflate and bind both go through the default DataBindingComponent, and the concrete subclass
 * does the view mapping.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.R;

public abstract class BaseLayoutChooseDateBinding extends ViewDataBinding {
  public BaseLayoutChooseDateBinding(Object _bindingComponent, View _root) {
    // The 0 tells the base class this binding observes no local fields.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static BaseLayoutChooseDateBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Inflates with a null parent and attach set to false, so the caller attaches the root.
    return ViewDataBinding.<BaseLayoutChooseDateBinding>inflateInternal(inflater, R.layout.base_layout_choose_date, null, false, component);
  }

  public static BaseLayoutChooseDateBinding bind(@NonNull View view) {
    // The cast assumes the base bind returns a binding for base_layout_choose_date.
    return (BaseLayoutChooseDateBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_layout_choose_date);
  }
}
