/*
 * Declares the binding for one promo entry layout and exposes its select button and the plan and
 * price value texts for callers to fill. inflate and bind both go through the default binding
 * component for that layout.
 */
package com.talsaria.money.customer.topup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.android.core.widgets.CommonButtonLoading;
import com.talsaria.money.customer.topup.R;

public abstract class TopupPromoItemBinding extends ViewDataBinding {
  @NonNull
  public final CommonButtonLoading btnSelect;

  @NonNull
  public final TextView tvPlanValue;

  @NonNull
  public final TextView tvPriceValue;

  public TopupPromoItemBinding(Object _bindingComponent, View _root,
      CommonButtonLoading btnSelect, TextView tvPlanValue, TextView tvPriceValue) {
    // With no observed fields, no value change triggers a rebind.
    super(_bindingComponent, _root, 0);
    this.btnSelect = btnSelect;
    this.tvPlanValue = tvPlanValue;
    this.tvPriceValue = tvPriceValue;
  }

  @NonNull
  public static TopupPromoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root for the caller to place, such as inside a list row.
    return ViewDataBinding.<TopupPromoItemBinding>inflateInternal(inflater, R.layout.topup_promo_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TopupPromoItemBinding bind(@NonNull View view) {
    // Casts the library result to this binding type for the promo item layout.
    return (TopupPromoItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.topup_promo_item);
  }
}
