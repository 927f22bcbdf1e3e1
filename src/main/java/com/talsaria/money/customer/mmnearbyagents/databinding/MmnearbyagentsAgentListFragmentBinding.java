/*
 * Gives typed access to the agent list screen. The constructor stores eleven views, one of them a
 * nested loading-screen binding, and inflate and bind tie it to the agent list layout through the
 * default binding component. The view-model field starts null and is left for the implementing
 * class to set.
 */
package com.talsaria.money.customer.mmnearbyagents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.base.databinding.BaseViewScreenLoadingBinding;
import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.mmnearbyagents.R;
import com.talsaria.money.customer.mmnearbyagents.presentation.agentshoplist.LorreRioAgentsShopListViewModel;

/**
 * Binding for the agent list screen. It holds the screen's views plus the bound
 * LorreRioAgentsShopListViewModel.
 */
public abstract class MmnearbyagentsAgentListFragmentBinding extends ViewDataBinding {

  /**
   * A nested binding for an included layout rather than a plain view, so its own views are reached
   * through it.
   */
  @NonNull
  public final BaseViewScreenLoadingBinding bsvsElementsLoadingScreen;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final FrameLayout llContainer;

  @NonNull
  public final RelativeLayout llCustomActionbar;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final RelativeLayout llSearchBackground;

  @NonNull
  public final RecyclerView rvItemList;

  @NonNull
  public final ToolbarView toolbar;

  /**
   * Null until a view model is bound; being bindable gives it its own binding variable id for
   * change notification.
   */
  @Bindable
  public LorreRioAgentsShopListViewModel mViewModel;

  public MmnearbyagentsAgentListFragmentBinding(Object _bindingComponent, View _root,
      BaseViewScreenLoadingBinding bsvsElementsLoadingScreen,
      ConstraintLayout clContainer, EditText etSearch, ImageView ivClear, ImageView ivFilter,
      FrameLayout llContainer, RelativeLayout llCustomActionbar, LinearLayout llList,
      RelativeLayout llSearchBackground, RecyclerView rvItemList, ToolbarView toolbar) {
    // Three observable local fields are tracked here, against none in the agent row binding.
    super(_bindingComponent, _root, 3);
    this.bsvsElementsLoadingScreen = bsvsElementsLoadingScreen;
    this.clContainer = clContainer;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.ivFilter = ivFilter;
    this.llContainer = llContainer;
    this.llCustomActionbar = llCustomActionbar;
    this.llList = llList;
    this.llSearchBackground = llSearchBackground;
    this.rvItemList = rvItemList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static MmnearbyagentsAgentListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // A null parent with attachToParent false means the caller adds the returned root to its
    // container.
    return ViewDataBinding.<MmnearbyagentsAgentListFragmentBinding>inflateInternal(inflater, R.layout.mmnearbyagents_agent_list_fragment, null, false, component);
  }

  public static MmnearbyagentsAgentListFragmentBinding bind(@NonNull View view) {
    // Throws through the mappers when the view's tag is not this layout's tag.
    return (MmnearbyagentsAgentListFragmentBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mmnearbyagents_agent_list_fragment);
  }
}
