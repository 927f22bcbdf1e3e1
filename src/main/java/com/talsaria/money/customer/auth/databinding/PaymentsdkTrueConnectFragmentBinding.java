/*
 * Declares the four views of the paymentsdk_true_connect_fragment layout (the allow and cancel
 * buttons, toolbar and web view) as public final fields. It offers factories that inflate a new
 * view tree or bind an existing one. Both factories use the default binding component, and the
 * generated Impl subclass fills the fields.
 */
package com.talsaria.money.customer.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.auth.R;
import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.base.widget.TrueMoneyWebView;

public abstract class PaymentsdkTrueConnectFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAllow;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final ToolbarView toolBar;

  @NonNull
  public final TrueMoneyWebView webView;

  public PaymentsdkTrueConnectFragmentBinding(Object _bindingComponent, View _root,
      AppCompatButton btnAllow, AppCompatButton btnCancel,
      ToolbarView toolBar, TrueMoneyWebView webView) {
    // The 0 tells ViewDataBinding that this layout observes no local fields.
    super(_bindingComponent, _root, 0);
    this.btnAllow = btnAllow;
    this.btnCancel = btnCancel;
    this.toolBar = toolBar;
    this.webView = webView;
  }

  @NonNull
  public static PaymentsdkTrueConnectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Inflates with a null parent and attachToParent set to false, so the caller must add the
    // returned root to a container.
    return ViewDataBinding.<PaymentsdkTrueConnectFragmentBinding>inflateInternal(inflater, R.layout.paymentsdk_true_connect_fragment, null, false, component)
    ;
  }

  public static PaymentsdkTrueConnectFragmentBinding bind(@NonNull View view) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (PaymentsdkTrueConnectFragmentBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.paymentsdk_true_connect_fragment);
  }
}
