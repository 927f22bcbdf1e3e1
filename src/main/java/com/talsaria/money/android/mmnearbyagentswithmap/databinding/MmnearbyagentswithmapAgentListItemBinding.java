/*
 * Declares the binding for one agent list row. It holds an action button plus title, subtitle and
 * distance text views, with static bind and inflate entry points that go through the default
 * binding component and the module's mapper.
 */
package com.talsaria.money.android.mmnearbyagentswithmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.android.mmnearbyagentswithmap.R$layout;

abstract public class MmnearbyagentswithmapAgentListItemBinding extends ViewDataBinding {

  public static final  int defaultDirtyFlags = 0;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView distanceText;

  public MmnearbyagentswithmapAgentListItemBinding(Object _bindingComponent,
      View _root, AppCompatButton actionButton, TextView subtitleText,
      TextView titleText, TextView distanceText) {
    // No observed fields, so nothing in the row is watched for changes.
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.distanceText = distanceText;
  }

  /**
   * The view's tag must match this row layout, otherwise the mapper throws.
   */
  public static MmnearbyagentswithmapAgentListItemBinding bind(@NonNull View view) {
    return (MmnearbyagentswithmapAgentListItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
        view, R$layout.mmnearbyagentswithmap_agent_list_item);
  }

  @NonNull
  public static MmnearbyagentswithmapAgentListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // With no parent, the layout width and height set on the row root are not applied when it is
    // inflated.
    return (MmnearbyagentswithmapAgentListItemBinding) ViewDataBinding.inflateInternal(inflater,
        R$layout.mmnearbyagentswithmap_agent_list_item, null, false, component);
  }

  /**
   * Passing the RecyclerView as root with attachToRoot false applies the row's layout params
   * without adding the row to the parent. A RecyclerView needs this because it attaches rows
   * itself.
   */
  @NonNull
  public static MmnearbyagentswithmapAgentListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (MmnearbyagentswithmapAgentListItemBinding) ViewDataBinding.inflateInternal(inflater,
        R$layout.mmnearbyagentswithmap_agent_list_item, root, attachToRoot, component);
  }

}
