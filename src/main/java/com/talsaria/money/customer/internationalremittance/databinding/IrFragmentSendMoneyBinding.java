/*
 * Abstract binding for the send-money screen. It exposes only the continue button and the receiver
 * RecyclerView as final fields, which the subclass supplies. inflate builds the screen detached
 * with the default DataBindingComponent, and bind wraps a view already inflated from the same
 * layout.
 */
package com.talsaria.money.customer.internationalremittance.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.android.core.widgets.CommonButtonLoading;
import com.talsaria.money.customer.internationalremittance.R;

public abstract class IrFragmentSendMoneyBinding extends ViewDataBinding {
  @NonNull
  public final CommonButtonLoading btnContinue;

  @NonNull
  public final RecyclerView rcvReceiver;

  public IrFragmentSendMoneyBinding(Object _bindingComponent, View _root,
      CommonButtonLoading btnContinue, RecyclerView rcvReceiver) {
    // The 0 means no observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.btnContinue = btnContinue;
    this.rcvReceiver = rcvReceiver;
  }

  @NonNull
  public static IrFragmentSendMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // The root is inflated with no parent, so the caller must attach it to a view tree.
    return ViewDataBinding.<IrFragmentSendMoneyBinding>inflateInternal(inflater, R.layout.ir_fragment_send_money, null, false, defaultComponent);
  }

  public static IrFragmentSendMoneyBinding bind(@NonNull View view) {
    return (IrFragmentSendMoneyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ir_fragment_send_money);
  }
}
