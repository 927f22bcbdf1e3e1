/*
 * Declares the binding for the base_config_input_fragment layout, exposing only its RelativeLayout
 * root. Instances come either from inflating the layout detached or from binding an existing view
 * of it, and the concrete subclass supplies the root.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.R;

public abstract class BaseConfigInputFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  public BaseConfigInputFragmentBinding(Object _bindingComponent, View _root,
      RelativeLayout rootLayout) {
    // No observable fields, so nothing triggers a rebind.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static BaseConfigInputFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // The result is not attached to any parent.
    return ViewDataBinding.<BaseConfigInputFragmentBinding>inflateInternal(inflater,
        R.layout.base_config_input_fragment, null, false, defaultComponent);
  }

  public static BaseConfigInputFragmentBinding bind(@NonNull View view) {
    return (BaseConfigInputFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.base_config_input_fragment);
  }
}
