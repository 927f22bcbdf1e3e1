/*
 * Gives typed references to the continue button and the receiver list in the
 * bscanc_fragment_retail_payment_amount_input layout. A concrete subclass supplies both views.
 * inflate and bind create or wrap the view tree using the default DataBindingComponent.
 */
package com.talsaria.money.customer.bscanc.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.bscanc.R;

public abstract class BscancFragmentRetailPaymentAmountInputBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final RecyclerView rcvReceiver;

  /**
   * The 0 passed up means no observable fields. Both views must be non-null because the fields are
   * marked that way.
   */
  public BscancFragmentRetailPaymentAmountInputBinding(Object _bindingComponent, View _root,
      AppCompatButton btnContinue, RecyclerView rcvReceiver) {
    super(_bindingComponent, _root, 0);
    this.btnContinue = btnContinue;
    this.rcvReceiver = rcvReceiver;
  }

  @NonNull
  public static BscancFragmentRetailPaymentAmountInputBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and without attaching, so the caller must place the root and apply
    // layout params itself.
    return ViewDataBinding.<BscancFragmentRetailPaymentAmountInputBinding>inflateInternal(inflater, R.layout.bscanc_fragment_retail_payment_amount_input, null, false, defaultComponent);
  }

  public static BscancFragmentRetailPaymentAmountInputBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from this amount input layout.
    return (BscancFragmentRetailPaymentAmountInputBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bscanc_fragment_retail_payment_amount_input);
  }
}
