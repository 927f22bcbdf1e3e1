/*
 * Abstract data binding for the obvator_fragment_agent_map layout. It exposes only the wvMap web
 * view and has no variables. Its factories inflate the layout or bind an existing view through the
 * default DataBindingComponent.
 */
package com.talsaria.money.android.obvator.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.widget.TrueMoneyWebView;

public abstract class ObvatorFragmentAgentMapBinding extends ViewDataBinding {
  @NonNull
  public final TrueMoneyWebView wvMap;

  public ObvatorFragmentAgentMapBinding(Object _bindingComponent, View _root,
      TrueMoneyWebView wvMap) {
    // 0 local fields, since this layout observes nothing.
    super(_bindingComponent, _root, 0);
    this.wvMap = wvMap;
  }

  @NonNull
  public static ObvatorFragmentAgentMapBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // A null parent means the root's layout params from the XML are not applied.
    return ViewDataBinding.<ObvatorFragmentAgentMapBinding>inflateInternal(inflater, com.talsaria.money.android.obvator.R.layout.obvator_fragment_agent_map, null, false, defaultComponent);
  }

  public static ObvatorFragmentAgentMapBinding bind(@NonNull View view) {
    // The view must come from the obvator_fragment_agent_map layout.
    return (ObvatorFragmentAgentMapBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.talsaria.money.android.obvator.R.layout.obvator_fragment_agent_map);
  }
}
