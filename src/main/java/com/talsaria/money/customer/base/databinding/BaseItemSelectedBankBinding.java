/*
 * Declares the selected-bank item binding, which exposes the bank logo image, the bank name text
 * and their LinearLayout. A subclass supplies the views. inflate and bind use the library's
 * default component and cast the result to this type.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.R;

public abstract class BaseItemSelectedBankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBankLogo;

  @NonNull
  public final LinearLayout llSelectedBank;

  @NonNull
  public final TextView bankName;

  public BaseItemSelectedBankBinding(Object _bindingComponent, View _root,
      ImageView ivBankLogo, LinearLayout llSelectedBank, TextView bankName) {
    // No observable fields are tracked, so field changes never trigger a rebind.
    super(_bindingComponent, _root, 0);
    this.ivBankLogo = ivBankLogo;
    this.llSelectedBank = llSelectedBank;
    this.bankName = bankName;
  }

  @NonNull
  public static BaseItemSelectedBankBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Inflates without a parent and does not attach the root.
    return (BaseItemSelectedBankBinding)inflateInternal(inflater, R.layout.base_item_selected_bank,
        null, false, defaultComponent);
  }

  public static BaseItemSelectedBankBinding bind(@NonNull View view) {
    return (BaseItemSelectedBankBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.base_item_selected_bank);
  }
}
