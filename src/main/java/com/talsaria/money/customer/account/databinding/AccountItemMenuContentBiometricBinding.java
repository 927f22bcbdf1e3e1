/*
 * Declares the typed view holder for the biometric menu row: an icon, a switch and a status text
 * view, assigned once in the constructor, plus a bindable menu item. The static factories inflate
 * account_item_menu_content_biometric or wrap an already inflated view with the default binding
 * component, then cast the result. The concrete subclass fills menuItem when its variable is set
 * through setVariable. On the next bind pass it copies the item's label into statusText.
 */
package com.talsaria.money.customer.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.account.R;
import com.talsaria.money.customer.account.ui.model.AccountMenuItem;

public abstract class AccountItemMenuContentBiometricBinding extends ViewDataBinding {
  /**
   * Zero observable fields: changes are picked up only when the menu item variable is set again,
   * not through field listeners.
   */
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final SwitchCompat biometricSwitch;

  @NonNull
  public final TextView statusText;

  /**
   * This class has no setter for menuItem; the concrete binding assigns it in setVariable. It may
   * be null, in which case the status text gets a null label.
   */
  @Bindable
  public AccountMenuItem menuItem;

  public AccountItemMenuContentBiometricBinding(Object _bindingComponent, View _root,
      AppCompatImageView icon, SwitchCompat biometricSwitch,
      TextView statusText) {
    // Zero observed local fields, so the superclass sets up no field listeners.
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.biometricSwitch = biometricSwitch;
    this.statusText = statusText;
  }

  @NonNull
  public static AccountItemMenuContentBiometricBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Inflates without a parent, so the caller must supply layout params and attach the row.
    return (AccountItemMenuContentBiometricBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.account_item_menu_content_biometric, null, false, component);
  }

  @NonNull
  public static AccountItemMenuContentBiometricBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // A parent with attachToRoot false gives the row layout params for that parent without adding
    // it.
    return (AccountItemMenuContentBiometricBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.account_item_menu_content_biometric, root, attachToRoot, component);
  }

  public static AccountItemMenuContentBiometricBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout; the layout id selects which binding class
    // the library builds.
    return (AccountItemMenuContentBiometricBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
        view, R.layout.account_item_menu_content_biometric);
  }
}
