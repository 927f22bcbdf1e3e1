/*
 * Holds typed references to the two row variants of a gift history entry, each with its own
 * viewbar view. The normal row has a name, time, amount and status, and the refund row has its own
 * name, time and amount. Instances come from bind on an existing view or from one of two inflate
 * overloads. The three-argument overload passes a parent so the root's layout parameters can be
 * resolved against it. All three use the default DataBindingComponent and the
 * renvatra_gift_history_item layout.
 */
package com.talsaria.money.customer.renvatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.renvatra.R;

public abstract class RenvatraGiftHistoryItemBinding extends ViewDataBinding {
  /**
   * Assigned once, in the static block below, which sets it to 0.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ConstraintLayout itemLayoutRefund;

  @NonNull
  public final AppCompatTextView tvGiftAmount;

  @NonNull
  public final AppCompatTextView tvGiftName;

  @NonNull
  public final AppCompatTextView tvGiftNameRefund;

  @NonNull
  public final AppCompatTextView tvGiftRefundAmount;

  @NonNull
  public final AppCompatTextView tvGiftRefundTime;

  @NonNull
  public final AppCompatTextView tvGiftStatus;

  @NonNull
  public final AppCompatTextView tvGiftTime;

  @NonNull
  public final View viewbar;

  @NonNull
  public final View viewbarRefund;

  static {
    DEFAULT_VALUE = 0;
  }

  public RenvatraGiftHistoryItemBinding(Object _bindingComponent, View _root,
      ConstraintLayout itemLayout, ConstraintLayout itemLayoutRefund,
      AppCompatTextView tvGiftAmount, AppCompatTextView tvGiftName,
      AppCompatTextView tvGiftNameRefund, AppCompatTextView tvGiftRefundAmount,
      AppCompatTextView tvGiftRefundTime, AppCompatTextView tvGiftStatus,
      AppCompatTextView tvGiftTime, View viewbar, View viewbarRefund) {
    // Zero observed fields, so property changes never rebind this binding.
    super(_bindingComponent, _root, 0);
    this.itemLayout = itemLayout;
    this.itemLayoutRefund = itemLayoutRefund;
    this.tvGiftAmount = tvGiftAmount;
    this.tvGiftName = tvGiftName;
    this.tvGiftNameRefund = tvGiftNameRefund;
    this.tvGiftRefundAmount = tvGiftRefundAmount;
    this.tvGiftRefundTime = tvGiftRefundTime;
    this.tvGiftStatus = tvGiftStatus;
    this.tvGiftTime = tvGiftTime;
    this.viewbar = viewbar;
    this.viewbarRefund = viewbarRefund;
  }

  public static RenvatraGiftHistoryItemBinding bind(@NonNull View view) {
    // The cast holds only for views inflated from renvatra_gift_history_item.
    return (RenvatraGiftHistoryItemBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.renvatra_gift_history_item);
  }

  @NonNull
  public static RenvatraGiftHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Without a parent, the root's layout_ attributes have nothing to resolve against; use the
    // three-argument form when inflating inside a container.
    return (RenvatraGiftHistoryItemBinding)inflateInternal(inflater, R.layout.renvatra_gift_history_item, null, false, component);
  }

  @NonNull
  public static RenvatraGiftHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // The parent supplies layout parameters for the root, and attachToRoot true also adds the view
    // to it.
    return (RenvatraGiftHistoryItemBinding)inflateInternal(inflater, R.layout.renvatra_gift_history_item, root, attachToRoot, component);
  }
}
