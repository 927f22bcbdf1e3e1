/*
 * Abstract binding for one service-name row of a transaction detail, exposing its root
 * LinearLayout, icon, and title and value text views as final fields. Callers get an instance in
 * one of two ways: bind, for a view that already holds this layout, or inflate, which creates the
 * view. Both go through the data binding library with its default component and cast the result to
 * this type, so the concrete subclass does the actual view lookup.
 */
package com.talsaria.money.customer.orderconfirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.orderconfirmation.R;

public abstract class OrderconfirmationItemServiceNameTransactionDetailBinding extends ViewDataBinding {
  /**
   * Zero because the layout observes no fields; the constructor passes the same zero to the
   * superclass, so no change listeners are registered.
   */
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView serviceIcon;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final TextView orderValue;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * Takes the root view first and the binding component last. The subclass must pass the views in
   * exactly this order, or each field gets the wrong view.
   */
  public OrderconfirmationItemServiceNameTransactionDetailBinding(View _root, ImageView serviceIcon,
      LinearLayout rootLayout, TextView orderTitle, TextView orderValue, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.serviceIcon = serviceIcon;
    this.orderTitle = orderTitle;
    this.orderValue = orderValue;
  }

  public static OrderconfirmationItemServiceNameTransactionDetailBinding bind(@NonNull View view) {
    return (OrderconfirmationItemServiceNameTransactionDetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
        view, R.layout.orderconfirmation_item_service_name_transaction_detail);
  }

  @NonNull
  public static OrderconfirmationItemServiceNameTransactionDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return (OrderconfirmationItemServiceNameTransactionDetailBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.orderconfirmation_item_service_name_transaction_detail, null, false, defaultComponent);
  }
}
