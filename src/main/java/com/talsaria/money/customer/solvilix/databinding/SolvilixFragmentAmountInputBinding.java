/*
 * Declares the typed view holder for the amount-input screen layout, exposing its continue button
 * and list, along with inflate and bind entry points.
 */
package com.talsaria.money.customer.solvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.solvilix.R;

public abstract class SolvilixFragmentAmountInputBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final RecyclerView rcvReceiver;

  public SolvilixFragmentAmountInputBinding(Object _bindingComponent, View _root,
      AppCompatButton btnContinue, RecyclerView rcvReceiver) {
    // The 0 means the binding has no observable fields, so the Impl's onFieldChange has nothing to
    // handle.
    super(_bindingComponent, _root, 0);
    this.btnContinue = btnContinue;
    this.rcvReceiver = rcvReceiver;
  }

  @NonNull
  public static SolvilixFragmentAmountInputBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (SolvilixFragmentAmountInputBinding)ViewDataBinding.inflateInternal(inflater, R.layout.solvilix_fragment_amount_input, null, false, defaultComponent);
  }

  /**
   * The root view must carry the tag "layout/solvilix_fragment_amount_input_0", otherwise
   * DataBinderMapperImpl throws; an untagged view also throws.
   */
  public static SolvilixFragmentAmountInputBinding bind(@NonNull View view) {
    return (SolvilixFragmentAmountInputBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.solvilix_fragment_amount_input);
  }
}
