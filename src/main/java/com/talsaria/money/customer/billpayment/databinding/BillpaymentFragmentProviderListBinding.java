/*
 * Declares the provider list screen's typed view fields (search input, clear icon, two containers,
 * the swipe-refresh list and the toolbar) plus the bindable ProviderListViewModel that drives
 * them. bind attaches to an existing view tree of the provider list layout, and inflate creates a
 * new one. The concrete subclass maps the views and reacts to the view model's LiveData.
 */
package com.talsaria.money.customer.billpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.widget.RecyclerSwipeRefreshView;
import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.billpayment.R;
import com.talsaria.money.customer.billpayment.presentation.provider.ProviderListViewModel;

public abstract class BillpaymentFragmentProviderListBinding extends ViewDataBinding {

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final RecyclerSwipeRefreshView swipeRefreshList;

  @NonNull
  public final ToolbarView toolbar;

  /**
   * Written by the subclass's setVariable. Its loading, search text, providers and empty-state
   * values are read on each rebind.
   */
  @Bindable
  public ProviderListViewModel mViewModel;

  public BillpaymentFragmentProviderListBinding(Object _bindingComponent, View _root,
      EditText searchInput, ImageView clearIcon,
      ConstraintLayout contentContainer, FrameLayout frameContainer,
      RecyclerSwipeRefreshView swipeRefreshList, ToolbarView toolbar) {
    // Passes four observed local fields, one for each LiveData slot (0 to 3) that the subclass
    // registers.
    super(_bindingComponent, _root, 4);
    this.searchInput = searchInput;
    this.clearIcon = clearIcon;
    this.contentContainer = contentContainer;
    this.frameContainer = frameContainer;
    this.swipeRefreshList = swipeRefreshList;
    this.toolbar = toolbar;
  }

  public static BillpaymentFragmentProviderListBinding bind(@NonNull View view) {
    return (BillpaymentFragmentProviderListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.billpayment_fragment_provider_list);
  }

  @NonNull
  public static BillpaymentFragmentProviderListBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // The root is created with no parent and is not attached, so the caller attaches it.
    return ViewDataBinding.<BillpaymentFragmentProviderListBinding>inflateInternal(inflater, R.layout.billpayment_fragment_provider_list, null, false, component);
  }
}
