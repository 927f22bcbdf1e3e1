/*
 * Exposes the copyable area, the label and the value view of a transaction-detail row whose value
 * sits in a separate copyable area. It inflates the layout or binds an existing view through the
 * default binding component. The concrete subclass picks these three views out of a larger mapped
 * set.
 */
package com.talsaria.money.customer.orderconfirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.orderconfirmation.R;

public abstract class OrderconfirmationItemCopyableTransactionDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout copyableArea;

  @NonNull
  public final AppCompatTextView labelView;

  @NonNull
  public final TextView valueView;

  public OrderconfirmationItemCopyableTransactionDetailBinding(Object _bindingComponent,
      View _root, LinearLayout copyableArea, AppCompatTextView labelView,
      TextView valueView) {
    // No observable fields are tracked, as the zero count shows.
    super(_bindingComponent, _root, 0);
    this.copyableArea = copyableArea;
    this.labelView = labelView;
    // valueView is a plain TextView, while labelView is an AppCompatTextView.
    this.valueView = valueView;
  }

  @NonNull
  public static OrderconfirmationItemCopyableTransactionDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
    // Returns a detached root, because the parent is null and attachToRoot is false.
    return ViewDataBinding.<OrderconfirmationItemCopyableTransactionDetailBinding>inflateInternal(inflater, R.layout.orderconfirmation_item_copyable_transaction_detail, null, false, bindingComponent);
  }

  @NonNull
  public static OrderconfirmationItemCopyableTransactionDetailBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from the copyable transaction-detail layout.
    return (OrderconfirmationItemCopyableTransactionDetailBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.orderconfirmation_item_copyable_transaction_detail);
  }
}
