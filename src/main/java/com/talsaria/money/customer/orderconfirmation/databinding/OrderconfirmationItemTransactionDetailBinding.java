/*
 * Abstract binding for one label-and-value row of a transaction detail, with a reference value, a
 * description and a copy-to-clipboard icon. Instances come from bind for an existing view or from
 * inflate for a new one, both through the data binding library's default component. The concrete
 * subclass supplies the five views to the constructor in the order declared.
 */
package com.talsaria.money.customer.orderconfirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.orderconfirmation.R;

public abstract class OrderconfirmationItemTransactionDetailBinding extends ViewDataBinding {
  /**
   * No observed fields; the same zero goes to the superclass.
   */
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final AppCompatImageView ivCopyClipBoard;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final TextView refValueText;

  @NonNull
  public final AppCompatTextView valueText;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * The root view has no field here; the superclass keeps it and returns it from getRoot.
   */
  public OrderconfirmationItemTransactionDetailBinding(Object _bindingComponent, View _root,
      AppCompatImageView ivCopyClipBoard, TextView descriptionText,
      AppCompatTextView labelText, TextView refValueText, AppCompatTextView valueText) {
    super(_bindingComponent, _root, 0);
    this.ivCopyClipBoard = ivCopyClipBoard;
    this.descriptionText = descriptionText;
    this.labelText = labelText;
    this.refValueText = refValueText;
    this.valueText = valueText;
  }

  public static OrderconfirmationItemTransactionDetailBinding bind(@NonNull View view) {
    return (OrderconfirmationItemTransactionDetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
        view, R.layout.orderconfirmation_item_transaction_detail);
  }

  @NonNull
  public static OrderconfirmationItemTransactionDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Creates the view with no parent and without attaching it.
    return (OrderconfirmationItemTransactionDetailBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.orderconfirmation_item_transaction_detail, null, false, defaultComponent);
  }
}
