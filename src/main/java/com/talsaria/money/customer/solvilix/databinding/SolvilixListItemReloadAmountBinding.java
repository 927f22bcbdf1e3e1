/*
 * Declares the binding for an amount row in solvilix_list_item_reload_amount, exposing the amount
 * text view and a ConstraintLayout Group named duitNowGroup. A Group lets a single visibility call
 * show or hide all of its referenced views together. The static helpers inflate the row with or
 * without a parent, or bind to an existing root, through the default DataBindingComponent.
 */
package com.talsaria.money.customer.solvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.solvilix.R;

/**
 * Exposes the amount text and the DuitNow group of solvilix_list_item_reload_amount.
 */
public abstract class SolvilixListItemReloadAmountBinding extends ViewDataBinding {
  /**
   * Zero observable fields, matching the 0 passed to the superclass.
   */
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final Group duitNowGroup;

  @NonNull
  public final AppCompatTextView amount;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * The Group comes before the amount text, and the subclass passes bindings[7] and then
   * bindings[4] to match.
   */
  public SolvilixListItemReloadAmountBinding(Object _bindingComponent, View _root,
      Group duitNowGroup, AppCompatTextView amount) {
    super(_bindingComponent, _root, 0);
    this.duitNowGroup = duitNowGroup;
    this.amount = amount;
  }

  @NonNull
  public static SolvilixListItemReloadAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<SolvilixListItemReloadAmountBinding>inflateInternal(inflater, R.layout.solvilix_list_item_reload_amount, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SolvilixListItemReloadAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params.
    return ViewDataBinding.<SolvilixListItemReloadAmountBinding>inflateInternal(inflater, R.layout.solvilix_list_item_reload_amount, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of solvilix_list_item_reload_amount.
   */
  public static SolvilixListItemReloadAmountBinding bind(@NonNull View view) {
    return (SolvilixListItemReloadAmountBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.solvilix_list_item_reload_amount);
  }
}
