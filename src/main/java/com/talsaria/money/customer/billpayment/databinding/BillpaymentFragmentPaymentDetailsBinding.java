/*
 * Exposes the RecyclerView and ToolbarView of the payment details layout as typed fields, with two
 * ways in: bind attaches to a view tree that already exists, and inflate builds a new one from the
 * same layout. A subclass supplies the views and the rebinding logic.
 */
package com.talsaria.money.customer.billpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.billpayment.R;

public abstract class BillpaymentFragmentPaymentDetailsBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarView toolbar;

  /**
   * Passes 0 as the count of observed local fields, since nothing on this screen is watched for
   * changes.
   */
  public BillpaymentFragmentPaymentDetailsBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, ToolbarView toolbar) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Looks up or creates the binding for a view tree already inflated from the payment details
   * layout, using the default binding component.
   */
  public static BillpaymentFragmentPaymentDetailsBinding bind(@NonNull View view) {
    return (BillpaymentFragmentPaymentDetailsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.billpayment_fragment_payment_details);
  }

  @NonNull
  public static BillpaymentFragmentPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // The null parent and false flag leave the new root detached, so the caller must add it to a
    // container.
    return ViewDataBinding.<BillpaymentFragmentPaymentDetailsBinding>inflateInternal(inflater, R.layout.billpayment_fragment_payment_details, null, false, component);
  }
}
