/*
 * Binding type for a content-footer layout with no named child views. It can be created by
 * inflating the layout, with or without a parent, or by binding a view already inflated from it.
 */
package com.talsaria.money.customer.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.account.R;

public abstract class AccountItemDetailContentFooterBinding extends ViewDataBinding {
  public static final int bindingId = 0x0;

  public AccountItemDetailContentFooterBinding(Object _bindingComponent, View _root) {
    // Zero observed fields are passed to the base class.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static AccountItemDetailContentFooterBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // With no parent, the layout's own root layout parameters are not resolved against any
    // container, and the view is left unattached.
    return ViewDataBinding.<AccountItemDetailContentFooterBinding>inflateInternal(inflater, R.layout.account_item_detail_content_footer, null, false, component);
  }

  @NonNull
  public static AccountItemDetailContentFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // A non-null root supplies the layout parameters; attachToRoot true also adds the inflated
    // view to that parent.
    return ViewDataBinding.<AccountItemDetailContentFooterBinding>inflateInternal(inflater, R.layout.account_item_detail_content_footer, root, attachToRoot, component);
  }

  public static AccountItemDetailContentFooterBinding bind(@NonNull View view) {
    // Looks up or creates the binding for an existing view of this layout.
    return (AccountItemDetailContentFooterBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.account_item_detail_content_footer);
  }
}
