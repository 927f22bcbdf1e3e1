/*
 * Base binding for a blank detail-item layout that exposes no child views; its static methods
 * inflate that layout or bind an existing view of it through the default binding component.
 */
package com.talsaria.money.customer.account.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.account.R;

public abstract class AccountItemDetailBlankBinding extends ViewDataBinding {
  public AccountItemDetailBlankBinding(Object _bindingComponent, View _root) {
    // Passes zero as the number of observed fields.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static AccountItemDetailBlankBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Inflated without a parent and left unattached; the caller must add the root view.
    return ViewDataBinding.<AccountItemDetailBlankBinding>inflateInternal(inflater, R.layout.account_item_detail_blank, null, false, component);
  }

  public static AccountItemDetailBlankBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this layout.
    return (AccountItemDetailBlankBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.account_item_detail_blank);
  }
}
