/*
 * Declares the agent info layout's binding, which holds four text-view references: shop name,
 * address, mobile phone and telephone. Static helpers inflate the layout without a parent or bind
 * an existing view through the default binding component.
 */
package com.talsaria.money.android.mmnearbyagentswithmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.android.mmnearbyagentswithmap.R;

public abstract class MmnearbyagentswithmapViewAgentInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvMobilePhone;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTelephone;

  public MmnearbyagentswithmapViewAgentInfoBinding(Object _bindingComponent, View _root,
      TextView tvAddress, TextView tvMobilePhone, TextView tvShopName,
      TextView tvTelephone) {
    // The 0 means no observable fields are tracked for this layout.
    super(_bindingComponent, _root, 0);
    this.tvAddress = tvAddress;
    this.tvMobilePhone = tvMobilePhone;
    this.tvShopName = tvShopName;
    this.tvTelephone = tvTelephone;
  }

  @NonNull
  public static MmnearbyagentswithmapViewAgentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Inflates detached, so the caller adds the root view to a container.
    return (MmnearbyagentswithmapViewAgentInfoBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.mmnearbyagentswithmap_view_agent_info, null, false, defaultComponent);
  }

  public static MmnearbyagentswithmapViewAgentInfoBinding bind(@NonNull View view) {
    // The view must come from this layout for the cast to this binding type to hold.
    return (MmnearbyagentswithmapViewAgentInfoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
        view, R.layout.mmnearbyagentswithmap_view_agent_info);
  }
}
