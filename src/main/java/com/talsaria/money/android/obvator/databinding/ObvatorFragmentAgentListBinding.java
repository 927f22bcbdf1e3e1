/*
 * Abstract data binding for the obvator_fragment_agent_list layout. It exposes only the
 * RecyclerView and has no variables. Its factories inflate the layout or bind an existing view
 * through the default DataBindingComponent.
 */
package com.talsaria.money.android.obvator.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ObvatorFragmentAgentListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAgentList;

  public ObvatorFragmentAgentListBinding(Object _bindingComponent, View _root,
      RecyclerView rvAgentList) {
    // 0 local fields, since this layout observes nothing.
    super(_bindingComponent, _root, 0);
    this.rvAgentList = rvAgentList;
  }

  @NonNull
  public static ObvatorFragmentAgentListBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // A null parent means the root's layout params from the XML are not applied.
    return ViewDataBinding.<ObvatorFragmentAgentListBinding>inflateInternal(inflater, com.talsaria.money.android.obvator.R.layout.obvator_fragment_agent_list, null, false, defaultComponent);
  }

  public static ObvatorFragmentAgentListBinding bind(@NonNull View view) {
    // The view must come from the obvator_fragment_agent_list layout.
    return (ObvatorFragmentAgentListBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.talsaria.money.android.obvator.R.layout.obvator_fragment_agent_list);
  }
}
