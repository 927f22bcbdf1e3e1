/*
 * Declares the data-binding type for the all-services layout, exposing its toolbar,
 * swipe-to-refresh container and feature list, with the concrete subclass supplying the views.
 * inflate and bind both go through ViewDataBinding with the default binding component, which picks
 * the implementation for the layout ID, and cast the result to this type.
 */
package com.talsaria.money.customer.home.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.home.R;

public abstract class HomeFragmentAllServicesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewFeatureList;

  @NonNull
  public final SwipeRefreshLayout swipeLoading;

  @NonNull
  public final ToolbarView toolBar;

  public HomeFragmentAllServicesBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerViewFeatureList,
      SwipeRefreshLayout swipeLoading, ToolbarView toolBar) {
    // Passes 0 as the count of observable local fields, so this layout observes nothing for
    // property changes.
    super(_bindingComponent, _root, 0);
    this.recyclerViewFeatureList = recyclerViewFeatureList;
    this.swipeLoading = swipeLoading;
    this.toolBar = toolBar;
  }

  @NonNull
  public static HomeFragmentAllServicesBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Inflated with a null parent and not attached, leaving placement and layout parameters to the
    // caller.
    return (HomeFragmentAllServicesBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.home_fragment_all_services, null, false, component);
  }

  public static HomeFragmentAllServicesBinding bind(@NonNull View view) {
    // The view must be the root of home_fragment_all_services; the cast relies on the library
    // returning that layout's binding.
    return (HomeFragmentAllServicesBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.home_fragment_all_services);
  }
}
