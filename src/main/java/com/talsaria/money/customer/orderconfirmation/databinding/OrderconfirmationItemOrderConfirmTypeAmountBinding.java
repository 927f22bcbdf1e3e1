/*
 * Holds typed references to the views of one order confirmation item showing an amount: two
 * dividers, an image, the amount, two currency labels and a service label. Instances come from the
 * static inflate and bind methods, using the default binding component.
 */
package com.talsaria.money.customer.orderconfirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.orderconfirmation.R;

public abstract class OrderconfirmationItemOrderConfirmTypeAmountBinding extends ViewDataBinding {
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView imgTmn;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvCurrency2;

  @NonNull
  public final TextView tvService;

  protected OrderconfirmationItemOrderConfirmTypeAmountBinding(Object _bindingComponent, View _root,
      View divider1, View divider2, ImageView imgTmn, TextView tvAmount, TextView tvCurrency,
      TextView tvCurrency2, TextView tvService) {
    // Registers no observed fields of its own.
    super(_bindingComponent, _root, 0);
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.imgTmn = imgTmn;
    this.tvAmount = tvAmount;
    this.tvCurrency = tvCurrency;
    this.tvCurrency2 = tvCurrency2;
    this.tvService = tvService;
  }

  @NonNull
  public static OrderconfirmationItemOrderConfirmTypeAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates orderconfirmation_item_order_confirm_type_amount, optionally under a parent.
    return ViewDataBinding.<OrderconfirmationItemOrderConfirmTypeAmountBinding>inflateInternal(inflater,
        R.layout.orderconfirmation_item_order_confirm_type_amount, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderconfirmationItemOrderConfirmTypeAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters, so the three-argument form suits items
    // added to a container.
    return inflate(inflater, null, false);
  }

  public static OrderconfirmationItemOrderConfirmTypeAmountBinding bind(@NonNull View view) {
    // Binds a view already inflated from that layout; the cast relies on it.
    return (OrderconfirmationItemOrderConfirmTypeAmountBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
        view, R.layout.orderconfirmation_item_order_confirm_type_amount);
  }
}
