/*
 * Abstract binding for one row of the service list, exposing its root ConstraintLayout, logo image
 * and name text, with static helpers that inflate the row layout or bind an existing row view.
 */
package com.talsaria.money.customer.mmfeescalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


public abstract class MmfeescalculatorServiceGroupItemBinding extends ViewDataBinding {
  /**
   * No local fields are observed, which matches the 0 passed to the ViewDataBinding constructor.
   */
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ImageView serviceLogo;

  @NonNull
  public final TextView serviceNameTV;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public MmfeescalculatorServiceGroupItemBinding(Object _bindingComponent, View _root,
      ConstraintLayout topLayout, ImageView serviceLogo, TextView serviceNameTV) {
    super(_bindingComponent, _root, 0);
    this.topLayout = topLayout;
    this.serviceLogo = serviceLogo;
    this.serviceNameTV = serviceNameTV;
  }

  @NonNull
  public static MmfeescalculatorServiceGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // The parent is null and attach is false, so the caller attaches the row itself.
    return ViewDataBinding.<MmfeescalculatorServiceGroupItemBinding>inflateInternal(inflater, com.talsaria.money.customer.mmfeescalculator.R.layout.mmfeescalculator_service_group_item, null, false, component);
  }

  public static MmfeescalculatorServiceGroupItemBinding bind(@NonNull View view) {
    // Casts the binding found for this row layout; the view must be that layout's root.
    return (MmfeescalculatorServiceGroupItemBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.talsaria.money.customer.mmfeescalculator.R.layout.mmfeescalculator_service_group_item);
  }
}
