/*
 * Declares the currency exchange block: two input boxes, for the amount sent and the amount the
 * receiver gets, plus texts for the exchange rate, the transfer fee and the wallet balance, under
 * a ConstraintLayout root. The binding carries no variables, so callers fill these views directly.
 * The static factories inflate or attach the layout with the default binding component.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.R;
import com.talsaria.money.customer.base.widget.BaseInputTextBox;

public abstract class BaseItemExchangeRateBinding extends ViewDataBinding {
  /**
   * This is the same ConstraintLayout that serves as the layout root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final BaseInputTextBox receiverGetInput;

  @NonNull
  public final BaseInputTextBox youSendInput;

  @NonNull
  public final AppCompatTextView tvExchangeRate;

  @NonNull
  public final AppCompatTextView tvTransferFee;

  @NonNull
  public final AppCompatTextView tvWalletBalance;

  public BaseItemExchangeRateBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, BaseInputTextBox receiverGetInput,
      BaseInputTextBox youSendInput, AppCompatTextView tvExchangeRate,
      AppCompatTextView tvTransferFee, AppCompatTextView tvWalletBalance) {
    // No observable fields are registered for this layout.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.receiverGetInput = receiverGetInput;
    this.youSendInput = youSendInput;
    this.tvExchangeRate = tvExchangeRate;
    this.tvTransferFee = tvTransferFee;
    this.tvWalletBalance = tvWalletBalance;
  }

  @NonNull
  public static BaseItemExchangeRateBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root is detached, because neither a parent nor attachment is requested.
    return ViewDataBinding.<BaseItemExchangeRateBinding>inflateInternal(inflater, R.layout.base_item_exchange_rate, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BaseItemExchangeRateBinding bind(@NonNull View view) {
    // Looks up or creates the binding for a view inflated from base_item_exchange_rate.
    return (BaseItemExchangeRateBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_item_exchange_rate);
  }
}
