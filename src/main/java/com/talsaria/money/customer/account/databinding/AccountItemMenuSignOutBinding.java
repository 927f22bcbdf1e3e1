/*
 * Declares the binding type for the sign-out menu row, which exposes no views as fields. It offers
 * a parentless inflate factory and a bind factory for an existing view, both using the library's
 * default binding component.
 */
package com.talsaria.money.customer.account.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.account.R;

public abstract class AccountItemMenuSignOutBinding extends ViewDataBinding {
  /**
   * Only this parentless inflate is offered, so callers attach the view and supply layout params
   * themselves.
   */
  @NonNull
  public static AccountItemMenuSignOutBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (AccountItemMenuSignOutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.account_item_menu_sign_out, null, false, component);
  }

  public static AccountItemMenuSignOutBinding bind(@NonNull View view) {
    // The layout id selects the binding class built for the given view.
    return (AccountItemMenuSignOutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.account_item_menu_sign_out);
  }

  public AccountItemMenuSignOutBinding(Object _bindingComponent, View _root) {
    // Zero observed local fields, so the superclass sets up no field listeners.
    super(_bindingComponent, _root, 0);
  }
}
