/*
 * Declares the binding for a nearby-agent bottom item. It holds typed references to three text
 * views (name, address, distance) and to the nested binding of the included circular-character
 * layout. Static helpers inflate or bind the layout through the default binding component. One
 * inflate overload creates the view detached; the other inflates it against a given parent with an
 * attach flag.
 */
package com.talsaria.money.android.mmnearbyagentswithmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.android.mmnearbyagentswithmap.R;

public abstract class MmnearbyagentswithmapNearbyAgentBottomItemBinding extends ViewDataBinding {
  public static final int DEFAULT_ID = 0;

  @NonNull
  public final MmnearbyagentswithmapViewCircularFirstCharacterBinding circularCharacter;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvAgentName;

  public MmnearbyagentswithmapNearbyAgentBottomItemBinding(Object _bindingComponent, View _root,
      MmnearbyagentswithmapViewCircularFirstCharacterBinding circularCharacter,
      TextView tvAddress, TextView tvDistance, TextView tvAgentName) {
    // The 1 means one observed field, local id 0, which the subclass uses for the included
    // circular-character binding.
    super(_bindingComponent, _root, 1);
    this.circularCharacter = circularCharacter;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvAgentName = tvAgentName;
  }

  @NonNull
  public static MmnearbyagentswithmapNearbyAgentBottomItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (MmnearbyagentswithmapNearbyAgentBottomItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.mmnearbyagentswithmap_nearby_agent_bottom_item, null, false, defaultComponent);
  }

  @NonNull
  public static MmnearbyagentswithmapNearbyAgentBottomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // With a non-null root and attachToRoot false, the root's layout parameters are applied but
    // the view is not added; true adds it to root.
    return (MmnearbyagentswithmapNearbyAgentBottomItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.mmnearbyagentswithmap_nearby_agent_bottom_item, root, attachToRoot, defaultComponent);
  }

  public static MmnearbyagentswithmapNearbyAgentBottomItemBinding bind(@NonNull View view) {
    return (MmnearbyagentswithmapNearbyAgentBottomItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
        view, R.layout.mmnearbyagentswithmap_nearby_agent_bottom_item);
  }
}
