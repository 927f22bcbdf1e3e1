/*
 * Exposes the root constraint layout, the merchant list and the toolbar of the connected-merchants
 * screen as typed fields, so screen code can reach them without view lookups. inflate creates a
 * fresh detached tree from the layout and bind wraps one that was already inflated; both go
 * through the library's default binding component.
 */
package com.talsaria.money.customer.account.databinding;

import com.talsaria.money.customer.account.R;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.base.widget.ToolbarView;

public abstract class AccountFragmentConnectedMerchantsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rcvMerchant;

  @NonNull
  public final ToolbarView toolbar;

  public AccountFragmentConnectedMerchantsBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, RecyclerView rcvMerchant,
      ToolbarView toolbar) {
    // No observable data is bound on this layout, so the parent reserves no listener slots.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.rcvMerchant = rcvMerchant;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AccountFragmentConnectedMerchantsBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<AccountFragmentConnectedMerchantsBinding>inflateInternal(inflater, R.layout.account_fragment_connected_merchants, null, false, component);
  }

  public static AccountFragmentConnectedMerchantsBinding bind(@NonNull View view) {
    // The layout id selects which binding class the library builds for the given view.
    return (AccountFragmentConnectedMerchantsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.account_fragment_connected_merchants);
  }
}
