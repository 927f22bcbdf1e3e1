/*
 * Declares the binding for the agent detail layout. It holds the three included-layout bindings as
 * final fields plus the PrisaLor model variable, and offers static inflate and bind entry points
 * that use the default binding component. Mapping views and tracking changes are left to
 * MmnearbyagentswithmapAgentDetailBindingImpl, which DataBinderMapperImpl builds for this layout.
 */
package com.talsaria.money.android.mmnearbyagentswithmap.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.android.mmnearbyagentswithmap.R$layout;
import com.talsaria.money.customer.base.databinding.BaseToolbarLayoutBinding;
import com.talsaria.money.customer.mmnearbyagentswithmap.presentation.model.PrisaLorUIModel;

abstract public class MmnearbyagentswithmapAgentDetailBinding extends ViewDataBinding {

  @NonNull
  public final MmnearbyagentswithmapViewAgentInfoBinding agentInfo;

  @NonNull
  public final MmnearbyagentswithmapViewFirstCharWithNameIdBinding firstCharWithNameId;

  @NonNull
  public final BaseToolbarLayoutBinding toolbar;

  /**
   * Holds the last value passed to setPrisaLor; it may be null.
   */
  @Bindable
  public PrisaLorUIModel mPrisaLor;

  public MmnearbyagentswithmapAgentDetailBinding(Object _bindingComponent,
      View _root, MmnearbyagentswithmapViewAgentInfoBinding agentInfo,
      MmnearbyagentswithmapViewFirstCharWithNameIdBinding firstCharWithNameId,
      BaseToolbarLayoutBinding toolbar) {
    // The 3 is the count of observed local fields, one per included binding, matching cases 0 to 2
    // in the implementation's onFieldChange.
    super(_bindingComponent, _root, 3);
    this.agentInfo = agentInfo;
    this.firstCharWithNameId = firstCharWithNameId;
    this.toolbar = toolbar;
  }

  /**
   * The implementation accepts null and stores the value as given.
   */
  public abstract void setPrisaLor(@Nullable PrisaLorUIModel prisaLor);

  /**
   * Inflates with no parent and without attaching. The cast relies on the mapper returning the
   * detail implementation for this layout.
   */
  @NonNull
  public static MmnearbyagentswithmapAgentDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (MmnearbyagentswithmapAgentDetailBinding) ViewDataBinding.inflateInternal(inflater,
        R$layout.mmnearbyagentswithmap_agent_detail, null, false, component);
  }

  /**
   * The view must carry this layout's tag: a different tag throws IllegalArgumentException, and no
   * tag at all throws RuntimeException.
   */
  public static MmnearbyagentswithmapAgentDetailBinding bind(@NonNull View view) {
    return (MmnearbyagentswithmapAgentDetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
        view, R$layout.mmnearbyagentswithmap_agent_detail);
  }
}
