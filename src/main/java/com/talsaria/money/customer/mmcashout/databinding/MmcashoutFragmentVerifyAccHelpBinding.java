/*
 * Declares typed references to a button and a toolbar on the account-verification help screen. It
 * provides static inflate and bind factories that route through ViewDataBinding with the default
 * DataBindingComponent.
 */
package com.talsaria.money.customer.mmcashout.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.mmcashout.R;

public abstract class MmcashoutFragmentVerifyAccHelpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ToolbarView toolbar;

  public MmcashoutFragmentVerifyAccHelpBinding(Object _bindingComponent, View _root,
      AppCompatButton button, ToolbarView toolbar) {
    // Zero observable local fields: nothing in this layout is watched for changes.
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.toolbar = toolbar;
  }

  @NonNull
  public static MmcashoutFragmentVerifyAccHelpBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Inflated detached, with no parent, so the caller attaches the returned root.
    return (MmcashoutFragmentVerifyAccHelpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mmcashout_fragment_verify_acc_help, null, false, defaultComponent);
  }

  public static MmcashoutFragmentVerifyAccHelpBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout rather than inflating a new one.
    return (MmcashoutFragmentVerifyAccHelpBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mmcashout_fragment_verify_acc_help);
  }
}
