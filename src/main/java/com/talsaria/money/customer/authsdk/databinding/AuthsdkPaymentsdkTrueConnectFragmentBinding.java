/*
 * Holds typed references to the views of a consent-style screen layout: an allow button, a cancel
 * button, a toolbar and a web view. The subclass passes each view into the constructor, which
 * stores it in a final field. Static methods inflate the layout with no parent or wrap an already
 * inflated view through the default binding component.
 */
package com.talsaria.money.customer.authsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.authsdk.R;
import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.base.widget.TrueMoneyWebView;

public abstract class AuthsdkPaymentsdkTrueConnectFragmentBinding extends ViewDataBinding {
  /**
   * Passes 0 observable local fields. Argument order here fixes the order in which the subclass
   * must supply its casts.
   */
  public AuthsdkPaymentsdkTrueConnectFragmentBinding(Object _bindingComponent, View _root,
      AppCompatButton allowButton,
      AppCompatButton cancelButton, ToolbarView toolbar,
      TrueMoneyWebView webView) {
    super(_bindingComponent, _root, 0);
    this.allowButton = allowButton;
    this.cancelButton = cancelButton;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static AuthsdkPaymentsdkTrueConnectFragmentBinding inflate(@NonNull LayoutInflater inflater
      ) {
    // Inflates with a null parent and attach false, so the caller adds the root to a hierarchy.
    return ViewDataBinding.<AuthsdkPaymentsdkTrueConnectFragmentBinding>inflateInternal(inflater, R.layout.authsdk_paymentsdk_true_connect_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static AuthsdkPaymentsdkTrueConnectFragmentBinding bind(@NonNull View view) {
    // Finds the binding for a view inflated from this layout and casts it to this type.
    return (AuthsdkPaymentsdkTrueConnectFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.authsdk_paymentsdk_true_connect_fragment);
  }

  @NonNull
  public final AppCompatButton allowButton;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TrueMoneyWebView webView;
}
