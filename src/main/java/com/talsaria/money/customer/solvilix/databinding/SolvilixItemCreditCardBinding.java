/*
 * Declares the binding for a card row in solvilix_item_credit_card, with a logo image and two text
 * views for the card's name and number. Static helpers inflate the row alone or against a parent,
 * or bind to an already inflated root, always through the default DataBindingComponent.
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
 * Exposes the logo, name and number views of solvilix_item_credit_card.
 */
public abstract class SolvilixItemCreditCardBinding extends ViewDataBinding {
  /**
   * Zero, because the row has no observable fields; this matches the 0 given to the superclass.
   */
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final AppCompatImageView creditLogo;

  @NonNull
  public final AppCompatTextView creditName;

  @NonNull
  public final AppCompatTextView creditNumber;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * The view arguments are stored as given, and the subclass passes them in the order logo, name,
   * number.
   */
  public SolvilixItemCreditCardBinding(Object _bindingComponent, View _root,
      AppCompatImageView creditLogo, AppCompatTextView creditName, AppCompatTextView creditNumber) {
    super(_bindingComponent, _root, 0);
    this.creditLogo = creditLogo;
    this.creditName = creditName;
    this.creditNumber = creditNumber;
  }

  @NonNull
  public static SolvilixItemCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the row root's layout params are not resolved against any
    // container.
    return ViewDataBinding.<SolvilixItemCreditCardBinding>inflateInternal(inflater, R.layout.solvilix_item_credit_card, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SolvilixItemCreditCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
    return ViewDataBinding.<SolvilixItemCreditCardBinding>inflateInternal(inflater, R.layout.solvilix_item_credit_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of solvilix_item_credit_card.
   */
  public static SolvilixItemCreditCardBinding bind(@NonNull View view) {
    return (SolvilixItemCreditCardBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.solvilix_item_credit_card);
  }
}
