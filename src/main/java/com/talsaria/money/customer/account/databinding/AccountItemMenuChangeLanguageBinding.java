/*
 * Declares the typed view holder for the change-language menu row: an icon, a label and a
 * description view, exposed as final fields and assigned once through the constructor. The three
 * static factories either inflate account_item_menu_change_language or wrap a view already
 * inflated from it. All three use the library's default binding component and cast the result to
 * this type, so callers get the concrete subclass through this abstract type.
 */
package com.talsaria.money.customer.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.account.R;

public abstract class AccountItemMenuChangeLanguageBinding extends ViewDataBinding {
  /**
   * Matches the zero passed to the superclass constructor: the row observes no observable fields.
   */
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView description;

  @NonNull
  public final AppCompatTextView label;

  public AccountItemMenuChangeLanguageBinding(Object _bindingComponent, View _root,
      AppCompatImageView icon, AppCompatTextView label, TextView description) {
    // The third argument is the number of observed local fields; with zero the superclass sets up
    // no field listeners for this row.
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.label = label;
    this.description = description;
  }

  @NonNull
  public static AccountItemMenuChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params from a container and attaches nothing;
    // the caller must add the row to a parent itself.
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (AccountItemMenuChangeLanguageBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.account_item_menu_change_language, null, false, component);
  }

  @NonNull
  public static AccountItemMenuChangeLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
    // Passing a parent with attachToRoot false still lets the inflater build layout params for
    // that parent while leaving attachment to the caller.
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (AccountItemMenuChangeLanguageBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.account_item_menu_change_language, root, attachToRoot, component);
  }

  /**
   * The layout id tells the library which binding class to build for a view already inflated from
   * this layout.
   */
  public static AccountItemMenuChangeLanguageBinding bind(@NonNull View view) {
    return (AccountItemMenuChangeLanguageBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.account_item_menu_change_language);
  }
}
