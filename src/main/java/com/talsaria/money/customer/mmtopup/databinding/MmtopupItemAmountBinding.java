/*
 * Holds direct references to the select button and the amount and price text views of the
 * mmtopup_item_amount layout, so callers can reach them without looking views up by id. The static
 * inflate methods and bind all call into ViewDataBinding with the default DataBindingComponent.
 * Each casts the result to this type, which at run time is the implementing subclass.
 */
package com.talsaria.money.customer.mmtopup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.mmtopup.R;

public abstract class MmtopupItemAmountBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final AppCompatButton btnSelect;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvPrice;

  public MmtopupItemAmountBinding(Object _bindingComponent, View _root,
      AppCompatButton btnSelect, TextView tvAmount, TextView tvPrice) {
    // The 0 tells ViewDataBinding that this layout observes no fields, so no field listeners are
    // allocated.
    super(_bindingComponent, _root, 0);
    this.btnSelect = btnSelect;
    this.tvAmount = tvAmount;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static MmtopupItemAmountBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and attachToRoot false, so the root view comes back detached and
    // without parent layout params.
    return (MmtopupItemAmountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mmtopup_item_amount, null, false, defaultComponent);
  }

  @NonNull
  public static MmtopupItemAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (MmtopupItemAmountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mmtopup_item_amount, root, attachToRoot, defaultComponent);
  }

  public static MmtopupItemAmountBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (MmtopupItemAmountBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mmtopup_item_amount);
  }
}
