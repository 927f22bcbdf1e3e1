/*
 * Declares typed references for the menu-list screen: an included loading-screen binding, the
 * RelativeLayout that holds it, a swipe-refresh recycler view and a toolbar. The static inflate
 * and bind factories create or attach the binding for that layout through ViewDataBinding with the
 * default DataBindingComponent. The concrete subclass then supplies each field from its mapped
 * slots.
 */
package com.talsaria.money.customer.mmcashout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.databinding.BaseViewScreenLoadingBinding;
import com.talsaria.money.customer.base.widget.RecyclerSwipeRefreshView;
import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.mmcashout.R;

public abstract class MmcashoutFragmentMenuListBinding extends ViewDataBinding {
  @NonNull
  public final BaseViewScreenLoadingBinding loadingBinding;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerSwipeRefreshView recyclerView;

  @NonNull
  public final ToolbarView toolbar;

  public MmcashoutFragmentMenuListBinding(Object _bindingComponent, View _root,
      BaseViewScreenLoadingBinding loadingBinding,
      RelativeLayout rootLayout, RecyclerSwipeRefreshView recyclerView, ToolbarView toolbar) {
    // One observable local field is declared, and the subclass uses it as field 0 for the included
    // loading binding so that changes there reach this binding.
    super(_bindingComponent, _root, 1);
    this.loadingBinding = loadingBinding;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static MmcashoutFragmentMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // The root is inflated detached from any parent, so the caller attaches it.
    return (MmcashoutFragmentMenuListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mmcashout_fragment_menu_list, null, false, defaultComponent);
  }

  public static MmcashoutFragmentMenuListBinding bind(@NonNull View view) {
    return (MmcashoutFragmentMenuListBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mmcashout_fragment_menu_list);
  }
}
