/*
 * Declares the binding for a bank row in solvilix_item_bank, exposing a logo image and a name text
 * view for callers to fill. Its inflate overloads and bind helper all use the default
 * DataBindingComponent.
 */
package com.talsaria.money.customer.solvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.solvilix.R;

/**
 * Exposes the logo and name views of solvilix_item_bank.
 */
public abstract class SolvilixItemBankBinding extends ViewDataBinding {
  /**
   * Set to 0 in the static block because the row observes no fields, matching the 0 passed to the
   * superclass constructor.
   */
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final AppCompatTextView bankName;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public SolvilixItemBankBinding(Object _bindingComponent, View _root,
      AppCompatImageView logo, AppCompatTextView bankName) {
    super(_bindingComponent, _root, 0);
    this.logo = logo;
    this.bankName = bankName;
  }

  @NonNull
  public static SolvilixItemBankBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<SolvilixItemBankBinding>inflateInternal(inflater, R.layout.solvilix_item_bank, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SolvilixItemBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
    // When called with a RecyclerView as root and attachToRoot false, the row is returned
    // detached, because RecyclerView attaches item views itself.
    return ViewDataBinding.<SolvilixItemBankBinding>inflateInternal(inflater, R.layout.solvilix_item_bank, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of solvilix_item_bank.
   */
  public static SolvilixItemBankBinding bind(@NonNull View view) {
    return (SolvilixItemBankBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.solvilix_item_bank);
  }
}
