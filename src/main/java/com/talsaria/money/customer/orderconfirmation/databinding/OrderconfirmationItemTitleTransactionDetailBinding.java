/*
 * Abstract binding for the title row of a transaction detail, exposing only its root
 * RelativeLayout. It offers bind for an existing view and two inflate variants, all through the
 * data binding library's default component. The concrete subclass does the view lookup and passes
 * the root to the constructor.
 */
package com.talsaria.money.customer.orderconfirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.orderconfirmation.R;

public abstract class OrderconfirmationItemTitleTransactionDetailBinding extends ViewDataBinding {
  /**
   * Zero observed fields, matching the 0 given to the superclass constructor.
   */
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final RelativeLayout rootLayout;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public OrderconfirmationItemTitleTransactionDetailBinding(Object _bindingComponent, View _root,
      RelativeLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }

  public static OrderconfirmationItemTitleTransactionDetailBinding bind(@NonNull View view) {
    return (OrderconfirmationItemTitleTransactionDetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
        view, R.layout.orderconfirmation_item_title_transaction_detail);
  }

  @NonNull
  public static OrderconfirmationItemTitleTransactionDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and attachToRoot false.
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (OrderconfirmationItemTitleTransactionDetailBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.orderconfirmation_item_title_transaction_detail, null, false, defaultComponent);
  }

  /**
   * With a non-null root and attachToRoot true, the view is added to that parent. With
   * attachToRoot false, the parent only supplies layout parameters.
   */
  @NonNull
  public static OrderconfirmationItemTitleTransactionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (OrderconfirmationItemTitleTransactionDetailBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.orderconfirmation_item_title_transaction_detail, root, attachToRoot, defaultComponent);
  }
}
