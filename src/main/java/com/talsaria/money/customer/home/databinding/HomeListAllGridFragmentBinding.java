/*
 * Declares the binding for the grid list screen, holding its RecyclerView and ToolbarView. A
 * concrete subclass fills the fields, and the static methods inflate or bind the layout through
 * the default binding component.
 */
package com.talsaria.money.customer.home.databinding;

import com.talsaria.money.customer.home.R;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.base.widget.ToolbarView;

public abstract class HomeListAllGridFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarView toolbar;

  public HomeListAllGridFragmentBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, ToolbarView toolbar) {
    // The 0 is the number of observable local fields this binding tracks.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static HomeListAllGridFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<HomeListAllGridFragmentBinding>inflateInternal(inflater, R.layout.home_list_all_grid_fragment, null, false, component);
  }

  /**
   * The view must come from home_list_all_grid_fragment, since the runtime chooses the binding
   * class by that layout id.
   */
  public static HomeListAllGridFragmentBinding bind(@NonNull View view) {
    return (HomeListAllGridFragmentBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_list_all_grid_fragment);
  }
}
