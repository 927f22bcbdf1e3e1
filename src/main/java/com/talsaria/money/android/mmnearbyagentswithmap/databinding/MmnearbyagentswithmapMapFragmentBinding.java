/*
 * Declares the map fragment layout's binding, which holds a single view reference, the agent list
 * RecyclerView. Static helpers inflate or bind that layout through the default binding component.
 */
package com.talsaria.money.android.mmnearbyagentswithmap.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.android.mmnearbyagentswithmap.R;

public abstract class MmnearbyagentswithmapMapFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcAgentList;

  public MmnearbyagentswithmapMapFragmentBinding(Object _bindingComponent, View _root,
      RecyclerView rcAgentList) {
    // The 0 means no observable fields are tracked for this layout.
    super(_bindingComponent, _root, 0);
    this.rcAgentList = rcAgentList;
  }

  @NonNull
  public static MmnearbyagentswithmapMapFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // container itself.
    return (MmnearbyagentswithmapMapFragmentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.mmnearbyagentswithmap_map_fragment, null, false, defaultComponent);
  }

  public static MmnearbyagentswithmapMapFragmentBinding bind(@NonNull View view) {
    return (MmnearbyagentswithmapMapFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
        view, R.layout.mmnearbyagentswithmap_map_fragment);
  }
}
