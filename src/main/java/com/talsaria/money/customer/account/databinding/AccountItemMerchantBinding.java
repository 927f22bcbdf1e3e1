/*
 * Declares the typed view holder for a merchant row: an icon image, a title, a subtitle and a
 * detail text view, assigned once in the constructor. It also holds a bindable Partner item that
 * subclasses set through setMerchantItem. The static factories inflate account_item_merchant or
 * wrap an already inflated view, using the library's default binding component, and cast the
 * result to this type.
 */
package com.talsaria.money.customer.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.account.R;

import app.merchant.Partner;

public abstract class AccountItemMerchantBinding extends ViewDataBinding {
  /**
   * Zero: the row observes no observable fields.
   */
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView detail;

  /**
   * Holds the partner shown by this row. It may be null and is assigned only by a subclass's
   * setMerchantItem.
   */
  @Bindable
  public Partner mMerchantItem;

  public AccountItemMerchantBinding(Object _bindingComponent, View _root,
      ImageView icon, AppCompatTextView title, TextView subtitle, TextView detail) {
    // The zero argument means the superclass sets up no field listeners.
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.detail = detail;
  }

  /**
   * Each concrete binding implements this setter for the row's partner; null is allowed by the
   * annotation.
   */
  public abstract void setMerchantItem(@Nullable Partner merchantItem);

  @NonNull
  public static AccountItemMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // With no parent, the row is neither attached nor given container layout params.
    return (AccountItemMerchantBinding) ViewDataBinding.inflateInternal(inflater, R.layout.account_item_merchant,
        null, false, component);
  }

  @NonNull
  public static AccountItemMerchantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the other inflate, but a parent with attachToRoot false lets the inflater build
    // layout params for that parent.
    return (AccountItemMerchantBinding) ViewDataBinding.inflateInternal(inflater, R.layout.account_item_merchant,
        root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AccountItemMerchantBinding bind(@NonNull View view) {
    // The layout id tells the library which binding class to build for an existing view.
    return (AccountItemMerchantBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.account_item_merchant);
  }
}
