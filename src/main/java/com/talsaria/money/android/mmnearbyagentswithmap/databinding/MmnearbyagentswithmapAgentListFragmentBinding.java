/*
 * Declares the binding for the agent list fragment layout. It exposes only the layout's
 * RecyclerView and offers static inflate and bind entry points through the default binding
 * component.
 */
package com.talsaria.money.android.mmnearbyagentswithmap.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.android.mmnearbyagentswithmap.R$layout;

abstract public class MmnearbyagentswithmapAgentListFragmentBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView agentList;


  public MmnearbyagentswithmapAgentListFragmentBinding(Object _bindingComponent,
      View _root, RecyclerView agentList) {
    // Zero observed fields, so nothing in this layout is watched for changes.
    super(_bindingComponent, _root, 0);
    this.agentList = agentList;
  }


  @NonNull
  public static MmnearbyagentswithmapAgentListFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Inflates without a parent. The cast relies on DataBinderMapperImpl returning the list
    // fragment implementation for this layout.
    return (MmnearbyagentswithmapAgentListFragmentBinding) ViewDataBinding.inflateInternal(inflater,
        R$layout.mmnearbyagentswithmap_agent_list_fragment, null, false, component);
  }

  /**
   * Throws if the view has no tag or a tag other than this layout's.
   */
  public static MmnearbyagentswithmapAgentListFragmentBinding bind(@NonNull View view) {
    return (MmnearbyagentswithmapAgentListFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
        view, R$layout.mmnearbyagentswithmap_agent_list_fragment);
  }
}
