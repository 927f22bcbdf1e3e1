/*
 * Holds typed references to the three views of the cashout-code item layout and builds them either
 * by inflating that layout or by binding a view already inflated from it. Both factories use the
 * library's default binding component, and the concrete subclass fills the fields from the array
 * of views it maps.
 */
package com.talsaria.money.customer.orderconfirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.orderconfirmation.R;

public abstract class OrderconfirmationItemCashoutCodeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView codeView;

  @NonNull
  public final AppCompatTextView descriptionView;

  /**
   * Passes zero as the count of observed local fields, so no observable data is tracked for this
   * layout.
   */
  public OrderconfirmationItemCashoutCodeBinding(Object _bindingComponent, View _root,
      LinearLayout container, AppCompatTextView codeView,
      AppCompatTextView descriptionView) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.codeView = codeView;
    this.descriptionView = descriptionView;
  }

  @NonNull
  public static OrderconfirmationItemCashoutCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent with attachToRoot false leaves the new view detached, so the caller must add
    // the root to a parent itself.
    DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<OrderconfirmationItemCashoutCodeBinding>inflateInternal(inflater, R.layout.orderconfirmation_item_cashout_code, null, false, bindingComponent);
  }

  @NonNull
  public static OrderconfirmationItemCashoutCodeBinding bind(@NonNull View view) {
    // The view passed in should come from the cashout-code layout, because the cast assumes the
    // library returned a binding for that layout id.
    return (OrderconfirmationItemCashoutCodeBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.orderconfirmation_item_cashout_code);
  }
}
