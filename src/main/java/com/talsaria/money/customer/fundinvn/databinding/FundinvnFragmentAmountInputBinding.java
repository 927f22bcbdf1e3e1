/*
 * Abstract binding for the amount input layout, holding its continue button and receiver list.
 * inflate and bind build it through ViewDataBinding, which gets the concrete subclass from the
 * module's mapper.
 */
package com.talsaria.money.customer.fundinvn.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.fundinvn.R;

public abstract class FundinvnFragmentAmountInputBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final RecyclerView rcvReceiver;

  public FundinvnFragmentAmountInputBinding(Object _bindingComponent, View _root,
      AppCompatButton btnContinue, RecyclerView rcvReceiver) {
    // The 0 tells the base class there are no local observable fields to watch.
    super(_bindingComponent, _root, 0);
    this.btnContinue = btnContinue;
    this.rcvReceiver = rcvReceiver;
  }

  @NonNull
  public static FundinvnFragmentAmountInputBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Inflates without a parent and without attaching, using the default binding component.
    return ViewDataBinding.<FundinvnFragmentAmountInputBinding>inflateInternal(inflater, R.layout.fundinvn_fragment_amount_input, null, false, defaultComponent);
  }

  public static FundinvnFragmentAmountInputBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; the mapper throws if the view's tag is not this
    // layout's.
    return (FundinvnFragmentAmountInputBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fundinvn_fragment_amount_input);
  }
}
