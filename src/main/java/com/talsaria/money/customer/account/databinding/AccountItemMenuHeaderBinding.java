/*
 * Declares the typed view holder for the menu header layout, which exposes a single title text
 * view. The static factories inflate account_item_menu_header, with or without a parent, or wrap
 * an existing view. They use the library's default binding component and cast the result to this
 * type.
 */
package com.talsaria.money.customer.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.account.R;

public abstract class AccountItemMenuHeaderBinding extends ViewDataBinding {
  /**
   * Zero: the header observes no observable fields.
   */
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final TextView titleText;

  public AccountItemMenuHeaderBinding(Object _bindingComponent, View _root,
      TextView titleText) {
    // The zero passed up means no field listeners are set up.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
  }

  @NonNull
  public static AccountItemMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // With no parent, the header is not attached and gets no container layout params.
    return (AccountItemMenuHeaderBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.account_item_menu_header, null, false, component);
  }

  @NonNull
  public static AccountItemMenuHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // A parent with attachToRoot false provides layout params for that parent without attaching
    // the header.
    return (AccountItemMenuHeaderBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.account_item_menu_header, root, attachToRoot, component);
  }

  public static AccountItemMenuHeaderBinding bind(@NonNull View view) {
    // The layout id selects which binding class is built for the given view.
    return (AccountItemMenuHeaderBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.account_item_menu_header);
  }
}
