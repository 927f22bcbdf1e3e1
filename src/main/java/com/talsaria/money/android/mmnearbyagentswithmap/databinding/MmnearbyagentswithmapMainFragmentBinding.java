/*
 * Declares typed references to the main fragment's search field, included toolbar binding, agent
 * count text, action button and view pager, plus a bindable view-model slot. Static helpers
 * inflate or bind the layout through the default binding component. A subclass fills these fields
 * from the mapped views and implements setViewModel.
 */
package com.talsaria.money.android.mmnearbyagentswithmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.talsaria.money.android.mmnearbyagentswithmap.R;
import com.talsaria.money.customer.base.databinding.BaseToolbarLayoutBinding;
import com.talsaria.money.customer.mmnearbyagentswithmap.presentation.contents.LorreRioAgentsWIthMapViewModel;

public abstract class MmnearbyagentswithmapMainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final BaseToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView tvNumOfAgents;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Holds the last value given to setViewModel and may be null. The subclass reads it on each
   * rebind and in its inverse text listener.
   */
  @Bindable
  public LorreRioAgentsWIthMapViewModel mViewModel;

  public MmnearbyagentswithmapMainFragmentBinding(Object _bindingComponent, View _root,
      EditText searchEdit, BaseToolbarLayoutBinding toolbar,
      TextView tvNumOfAgents, TextView actionButton, ViewPager2 viewPager) {
    // The 2 is the number of observed fields: local id 0 is the included toolbar binding and local
    // id 1 is the search text live data.
    super(_bindingComponent, _root, 2);
    this.searchEdit = searchEdit;
    this.toolbar = toolbar;
    this.tvNumOfAgents = tvNumOfAgents;
    this.actionButton = actionButton;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable LorreRioAgentsWIthMapViewModel viewModel);

  @NonNull
  public static MmnearbyagentswithmapMainFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and no attachment, so the caller must add the root view to its
    // container itself.
    return (MmnearbyagentswithmapMainFragmentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.mmnearbyagentswithmap_main_fragment, null, false, defaultComponent);
  }

  public static MmnearbyagentswithmapMainFragmentBinding bind(@NonNull View view) {
    return (MmnearbyagentswithmapMainFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
        view, R.layout.mmnearbyagentswithmap_main_fragment);
  }
}
