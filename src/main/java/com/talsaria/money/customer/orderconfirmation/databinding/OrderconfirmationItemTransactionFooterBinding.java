/*
 * Abstract binding for a transaction footer row, holding primary and secondary text views and a
 * plain divider view. bind wraps an existing view of this layout, while the two inflate variants
 * create one, with or without a parent. All of them go through the data binding library's default
 * component and cast the result to this type.
 */
package com.talsaria.money.customer.orderconfirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.orderconfirmation.R;

public abstract class OrderconfirmationItemTransactionFooterBinding extends ViewDataBinding {
  /**
   * No observed fields; the constructor passes this zero to the superclass.
   */
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  /**
   * Typed as a plain View, so only View methods such as visibility are available without a cast.
   */
  @NonNull
  public final View dividerView;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public OrderconfirmationItemTransactionFooterBinding(Object _bindingComponent, View _root,
      TextView primaryText, TextView secondaryText, View dividerView) {
    super(_bindingComponent, _root, 0);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.dividerView = dividerView;
  }

  public static OrderconfirmationItemTransactionFooterBinding bind(@NonNull View view) {
    return (OrderconfirmationItemTransactionFooterBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
        view, R.layout.orderconfirmation_item_transaction_footer);
  }

  @NonNull
  public static OrderconfirmationItemTransactionFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (OrderconfirmationItemTransactionFooterBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.orderconfirmation_item_transaction_footer, null, false, defaultComponent);
  }

  @NonNull
  public static OrderconfirmationItemTransactionFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
    // A non-null root with attachToRoot true adds the view to that parent. With attachToRoot
    // false, the parent is used only for layout parameters.
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (OrderconfirmationItemTransactionFooterBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.orderconfirmation_item_transaction_footer, root, attachToRoot, defaultComponent);
  }
}
