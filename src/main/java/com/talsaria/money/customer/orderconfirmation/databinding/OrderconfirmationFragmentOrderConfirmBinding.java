/*
 * Binds the order-confirm screen layout to typed view references: the continue button, the
 * discount-code input and its card, the root layout, the toolbar, the list and the secure-notice
 * text. Callers get an instance from inflate or bind, which resolve the concrete subclass through
 * the default binding component, and then use the public final view fields directly.
 */
package com.talsaria.money.customer.orderconfirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.android.core.widgets.CommonButtonLoading;
import com.talsaria.money.customer.base.widget.BaseInputTextBox;
import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.orderconfirmation.R;
import com.google.android.material.card.MaterialCardView;

public abstract class OrderconfirmationFragmentOrderConfirmBinding extends ViewDataBinding {

  /**
   * Subclasses supply this hook; in the implementation shown it has an empty body, so calling it
   * changes no views.
   */
  public abstract void refreshBindings();

  @NonNull
  public final CommonButtonLoading btnContinue;

  @NonNull
  public final BaseInputTextBox inputDiscountCode;

  @NonNull
  public final MaterialCardView layoutInputDiscountCode;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ToolbarView header;

  @NonNull
  public final RecyclerView rvOrderConfirm;

  @NonNull
  public final TextView tvSafeSecure;

  /**
   * Receives views already looked up by the subclass and keeps each one in a final field, so each
   * reference is fixed for the life of the binding.
   */
  public OrderconfirmationFragmentOrderConfirmBinding(Object _bindingComponent, View _root, CommonButtonLoading btnContinue,
      BaseInputTextBox inputDiscountCode, MaterialCardView layoutInputDiscountCode, RelativeLayout rootLayout,
      ToolbarView header, RecyclerView rvOrderConfirm, TextView tvSafeSecure) {
    // The third argument, 0, is the count of local observable fields this binding watches; this
    // layout watches none.
    super(_bindingComponent, _root, 0);
    this.btnContinue = btnContinue;
    this.inputDiscountCode = inputDiscountCode;
    this.layoutInputDiscountCode = layoutInputDiscountCode;
    this.rootLayout = rootLayout;
    this.header = header;
    this.rvOrderConfirm = rvOrderConfirm;
    this.tvSafeSecure = tvSafeSecure;
  }

  @NonNull
  public static OrderconfirmationFragmentOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // The null parent and false attach flag mean the returned root is not added to any container,
    // so the caller must attach it, for example as a fragment's view.
    return ViewDataBinding.<OrderconfirmationFragmentOrderConfirmBinding>inflateInternal(inflater, R.layout.orderconfirmation_fragment_order_confirm, null, false, defaultComponent);
  }

  /**
   * Wraps an already-inflated view instead of inflating; the view must come from the order-confirm
   * layout, because the lookup is keyed by that layout id.
   */
  public static OrderconfirmationFragmentOrderConfirmBinding bind(@NonNull View view) {
    return (OrderconfirmationFragmentOrderConfirmBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.orderconfirmation_fragment_order_confirm);
  }
}
