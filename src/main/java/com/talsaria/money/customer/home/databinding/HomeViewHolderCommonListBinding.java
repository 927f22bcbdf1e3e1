/*
 * Abstract binding for the common list view holder, exposing the list's RecyclerView, a section
 * title and a view-all link as final fields. Both inflate overloads and bind use the default
 * binding component and the same layout resource. The concrete subclass passes in the views.
 */
package com.talsaria.money.customer.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.home.R;

public abstract class HomeViewHolderCommonListBinding extends ViewDataBinding {
  public static final int defaultValue = 0;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final TextView viewAllLink;

  public HomeViewHolderCommonListBinding(Object _bindingComponent,
      View _root, RecyclerView recyclerView, TextView sectionTitle, TextView viewAllLink) {
      // Zero observable local fields are registered, so no data changes reach this binding.
      super(_bindingComponent, _root, 0);
  this.recyclerView = recyclerView;
  this.sectionTitle = sectionTitle;
  this.viewAllLink = viewAllLink;
  }

  @NonNull
  public static HomeViewHolderCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (HomeViewHolderCommonListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_view_holder_common_list, null, false, defaultComponent);
  }

  @NonNull
  public static HomeViewHolderCommonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // With attachToRoot true, the inflated view is added to root at once. With false, root only
    // supplies layout parameters.
    return (HomeViewHolderCommonListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_view_holder_common_list, root, attachToRoot, defaultComponent);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static HomeViewHolderCommonListBinding bind(@NonNull View view) {
    return (HomeViewHolderCommonListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_view_holder_common_list);
  }
}
