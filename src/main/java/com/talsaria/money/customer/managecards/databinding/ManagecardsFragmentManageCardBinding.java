/*
 * Typed view holder for the card-management screen layout: it exposes the list, toolbar and
 * empty-state container as final fields. Its two static factories either inflate that layout
 * detached or wrap an already inflated view, and both use the default binding component.
 */
package com.talsaria.money.customer.managecards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.managecards.R;

public abstract class ManagecardsFragmentManageCardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cardList;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final LinearLayout emptyView;

  public ManagecardsFragmentManageCardBinding(Object _bindingComponent, View _root,
      RecyclerView cardList, ToolbarView toolbar, LinearLayout emptyView) {
    // Zero local observable fields are registered, so the binding never listens for property
    // changes.
    super(_bindingComponent, _root, 0);
    this.cardList = cardList;
    this.toolbar = toolbar;
    this.emptyView = emptyView;
  }

  @NonNull
  public static ManagecardsFragmentManageCardBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Passing a null parent with attachToRoot false returns an unattached tree, which the caller
    // must add to a container itself.
    return ViewDataBinding.<ManagecardsFragmentManageCardBinding>inflateInternal(inflater, R.layout.managecards_fragment_manage_card, null, false, defaultComponent);
  }

  public static ManagecardsFragmentManageCardBinding bind(@NonNull View view) {
    return (ManagecardsFragmentManageCardBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.managecards_fragment_manage_card);
  }
}
