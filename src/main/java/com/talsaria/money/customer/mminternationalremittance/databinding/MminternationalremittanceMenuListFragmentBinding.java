/*
 * Declares the menu list fragment layout's views: an included loading-screen binding, the
 * container RelativeLayout and the swipe-refresh list view. inflate and bind go through
 * ViewDataBinding with the default DataBindingComponent and this layout's resource id.
 */
package com.talsaria.money.customer.mminternationalremittance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.databinding.BaseViewScreenLoadingBinding;
import com.talsaria.money.customer.base.widget.RecyclerSwipeRefreshView;
import com.talsaria.money.customer.mminternationalremittance.R;

public abstract class MminternationalremittanceMenuListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final BaseViewScreenLoadingBinding loadingScreen;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final RecyclerSwipeRefreshView swipeRefreshView;

  public MminternationalremittanceMenuListFragmentBinding(Object _bindingComponent, View _root,
      BaseViewScreenLoadingBinding loadingScreen, RelativeLayout containerLayout,
      RecyclerSwipeRefreshView swipeRefreshView) {
    // Reserves one local observable field, unlike the cash-out and menu item bindings, which
    // reserve none.
    super(_bindingComponent, _root, 1);
    // The included layout is exposed as its own binding rather than as a plain view.
    this.loadingScreen = loadingScreen;
    this.containerLayout = containerLayout;
    this.swipeRefreshView = swipeRefreshView;
  }

  @NonNull
  public static MminternationalremittanceMenuListFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // With no parent and attachToRoot false, the caller attaches the returned root.
    return (MminternationalremittanceMenuListFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mminternationalremittance_menu_list_fragment, null, false, defaultComponent);
  }

  public static MminternationalremittanceMenuListFragmentBinding bind(@NonNull View view) {
    // The mapper throws unless the view's tag matches this layout.
    return (MminternationalremittanceMenuListFragmentBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mminternationalremittance_menu_list_fragment);
  }
}
