/*
 * Abstract data-binding holder for the value config list layout. The constructor takes the
 * RecyclerView found by the concrete subclass. inflate and bind both resolve the binding through
 * the default DataBindingComponent.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.base.R;

public abstract class BaseListValueConfigBinding extends ViewDataBinding {
  public BaseListValueConfigBinding(Object _bindingComponent, View _root,
      RecyclerView rvValue) {
    // The 0 tells the base class that no local fields are observed.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static BaseListValueConfigBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Inflates with a null parent and attach set to false, so the root is returned detached.
    return ViewDataBinding.<BaseListValueConfigBinding>inflateInternal(inflater, R.layout.base_list_value_config, null, false, component);
  }

  public static BaseListValueConfigBinding bind(@NonNull View view) {
    // The cast assumes the base bind yields a binding for base_list_value_config.
    return (BaseListValueConfigBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_list_value_config);
  }
}
