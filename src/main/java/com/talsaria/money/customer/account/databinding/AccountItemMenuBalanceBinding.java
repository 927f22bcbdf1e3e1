/*
 * Exposes three text views from the menu balance-item layout: add-money, amount and KYC status.
 * Bindings are created by inflating the layout, optionally into a parent, or by binding an
 * existing view of it.
 */
package com.talsaria.money.customer.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.account.R;

public abstract class AccountItemMenuBalanceBinding extends ViewDataBinding {
  public static final int bindingId = 0x0;

  /**
   * Text view for the add-money label; each of the three view fields is final and set once in the
   * constructor.
   */
  @NonNull
  public final AppCompatTextView addMoneyText;

  /**
   * Text view showing the amount.
   */
  @NonNull
  public final AppCompatTextView amountText;

  /**
   * Text view showing the KYC status.
   */
  @NonNull
  public final AppCompatTextView kycStatusText;

  public AccountItemMenuBalanceBinding(Object _bindingComponent, View _root,
      AppCompatTextView addMoneyText, AppCompatTextView amountText,
      AppCompatTextView kycStatusText) {
    // Zero observed fields are passed to the base class.
    super(_bindingComponent, _root, 0);
    this.addMoneyText = addMoneyText;
    this.amountText = amountText;
    this.kycStatusText = kycStatusText;
  }

  @NonNull
  public static AccountItemMenuBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and unattached; the caller must add the root view to a container.
    return ViewDataBinding.<AccountItemMenuBalanceBinding>inflateInternal(inflater, R.layout.account_item_menu_balance, null, false, component);
  }

  @NonNull
  public static AccountItemMenuBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // With a non-null root the layout parameters resolve against it; attachToRoot true also adds
    // the view.
    return ViewDataBinding.<AccountItemMenuBalanceBinding>inflateInternal(inflater, R.layout.account_item_menu_balance, root, attachToRoot, component);
  }

  public static AccountItemMenuBalanceBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this layout.
    return (AccountItemMenuBalanceBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.account_item_menu_balance);
  }
}
