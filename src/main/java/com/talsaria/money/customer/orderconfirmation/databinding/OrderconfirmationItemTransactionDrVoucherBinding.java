/*
 * Abstract binding for a voucher row of a transaction, holding an avatar image, a share icon, and
 * key, value and description text views. bind wraps an existing view of this layout and inflate
 * creates a new one; both go through the data binding library's default component and cast to this
 * type. The concrete subclass passes the five views to the constructor in declared order.
 */
package com.talsaria.money.customer.orderconfirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.android.core.widgets.CircularImageView;
import com.talsaria.money.customer.orderconfirmation.R;

public abstract class OrderconfirmationItemTransactionDrVoucherBinding extends ViewDataBinding {
  /**
   * No observed fields; the constructor passes this zero up.
   */
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final CircularImageView avatarImage;

  @NonNull
  public final ImageView voucherShareIcon;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView keyText;

  @NonNull
  public final TextView valueText;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * The root LinearLayout is not stored here; the superclass keeps the root view.
   */
  public OrderconfirmationItemTransactionDrVoucherBinding(Object _bindingComponent, View _root,
      CircularImageView avatarImage, ImageView voucherShareIcon,
      TextView descriptionText, TextView keyText, TextView valueText) {
    super(_bindingComponent, _root, 0);
    this.avatarImage = avatarImage;
    this.voucherShareIcon = voucherShareIcon;
    this.descriptionText = descriptionText;
    this.keyText = keyText;
    this.valueText = valueText;
  }

  public static OrderconfirmationItemTransactionDrVoucherBinding bind(@NonNull View view) {
    return (OrderconfirmationItemTransactionDrVoucherBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
        view, R.layout.orderconfirmation_item_transaction_dr_voucher);
  }

  @NonNull
  public static OrderconfirmationItemTransactionDrVoucherBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // No parent and not attached; the caller adds the root view.
    return (OrderconfirmationItemTransactionDrVoucherBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.orderconfirmation_item_transaction_dr_voucher, null, false, defaultComponent);
  }
}
