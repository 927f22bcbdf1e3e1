/*
 * Holds the menu screen's list and background image as typed fields, plus the AccountMenuViewModel
 * the layout's expressions read. Instances come from inflate, which builds a detached tree from
 * the menu layout, or from bind, which wraps an existing one.
 */
package com.talsaria.money.customer.account.databinding;

import com.talsaria.money.customer.account.R;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.account.ui.menu.AccountMenuViewModel;

public abstract class AccountFragmentMenuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final AppCompatImageView viewBackground;

  @Bindable
  public AccountMenuViewModel mViewModel;

  public AccountFragmentMenuBinding(Object _bindingComponent, View _root,
      RecyclerView rvMenu, AppCompatImageView viewBackground) {
    // One observed slot is reserved for data this layout watches for changes.
    super(_bindingComponent, _root, 1);
    this.rvMenu = rvMenu;
    this.viewBackground = viewBackground;
  }

  @NonNull
  public static AccountFragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<AccountFragmentMenuBinding>inflateInternal(inflater, R.layout.account_fragment_menu, null, false, component);
  }

  public static AccountFragmentMenuBinding bind(@NonNull View view) {
    return (AccountFragmentMenuBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.account_fragment_menu);
  }
}
