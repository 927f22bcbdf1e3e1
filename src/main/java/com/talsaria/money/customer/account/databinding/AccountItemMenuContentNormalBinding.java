/*
 * Declares the typed view holder for the plain menu row, holding an icon and a label view as final
 * fields. The static factories inflate account_item_menu_content_normal, with or without a parent,
 * or wrap a view already inflated from it. They use the library's default binding component and
 * cast the result to this type.
 */
package com.talsaria.money.customer.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.account.R;

public abstract class AccountItemMenuContentNormalBinding extends ViewDataBinding {
  /**
   * No observable fields are tracked by this row.
   */
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView label;

  public AccountItemMenuContentNormalBinding(Object _bindingComponent, View _root,
      AppCompatImageView icon, TextView label) {
    // Zero observed local fields, so the superclass registers no field listeners.
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.label = label;
  }

  @NonNull
  public static AccountItemMenuContentNormalBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // With no parent, the row is neither attached nor given container layout params.
    return (AccountItemMenuContentNormalBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.account_item_menu_content_normal, null, false, component);
  }

  @NonNull
  public static AccountItemMenuContentNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // A parent with attachToRoot false supplies layout params for that parent while leaving it to
    // the caller to add the row.
    return (AccountItemMenuContentNormalBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.account_item_menu_content_normal, root, attachToRoot, component);
  }

  public static AccountItemMenuContentNormalBinding bind(@NonNull View view) {
    // The layout id tells the library which binding class to build for an existing view.
    return (AccountItemMenuContentNormalBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.account_item_menu_content_normal);
  }
}
