/*
 * Declares the typed view holder for the menu footer: a sign-out text button, a contacts text and
 * a content text, assigned once through the constructor. The static factories inflate
 * account_item_menu_footer or wrap an already inflated view, using the library's default binding
 * component, and cast the result to this type so callers reach the three views directly.
 */
package com.talsaria.money.customer.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.account.R;

public abstract class AccountItemMenuFooterBinding extends ViewDataBinding {
  /**
   * Zero: the footer observes no observable fields.
   */
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final AppCompatTextView signOutButton;

  @NonNull
  public final TextView contactsText;

  @NonNull
  public final TextView contentText;

  public AccountItemMenuFooterBinding(Object _bindingComponent, View _root,
      AppCompatTextView signOutButton, TextView contactsText,
      TextView contentText) {
    // The zero argument means the superclass sets up no field listeners.
    super(_bindingComponent, _root, 0);
    this.signOutButton = signOutButton;
    this.contactsText = contactsText;
    this.contentText = contentText;
  }

  @NonNull
  public static AccountItemMenuFooterBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // With no parent, the footer is neither attached nor given layout params from a container.
    return (AccountItemMenuFooterBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.account_item_menu_footer, null, false, component);
  }

  @NonNull
  public static AccountItemMenuFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // A parent with attachToRoot false still lets the inflater build layout params for that
    // parent.
    return (AccountItemMenuFooterBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.account_item_menu_footer, root, attachToRoot, component);
  }

  public static AccountItemMenuFooterBinding bind(@NonNull View view) {
    // The layout id selects the binding class the library creates for an already inflated view.
    return (AccountItemMenuFooterBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.account_item_menu_footer);
  }
}
