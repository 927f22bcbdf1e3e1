/*
 * Declares the typed handle for the consent layout: two buttons, a Group, a toolbar and a web
 * view. Each is a non-null final field set once in the constructor. inflate creates the layout
 * detached, and bind wraps an existing view. Both rely on the module's mapper returning
 * CcpFragmentConsentBindingImpl, and the cast fails otherwise.
 */
package com.talsaria.money.customer.ccp.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.base.widget.TrueMoneyWebView;
import com.talsaria.money.customer.ccp.R;

public abstract class CcpFragmentConsentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAllow;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final Group ccpGroupButtons;

  @NonNull
  public final ToolbarView toolbarView;

  @NonNull
  public final TrueMoneyWebView webView;

  public CcpFragmentConsentBinding(Object _bindingComponent, View _root,
      AppCompatButton btnAllow, AppCompatButton btnCancel, Group ccpGroupButtons,
      ToolbarView toolbarView, TrueMoneyWebView webView) {
    // 0 observed fields, which matches the concrete class's onFieldChange doing nothing.
    super(_bindingComponent, _root, 0);
    this.btnAllow = btnAllow;
    this.btnCancel = btnCancel;
    this.ccpGroupButtons = ccpGroupButtons;
    this.toolbarView = toolbarView;
    this.webView = webView;
  }

  @NonNull
  public static CcpFragmentConsentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // The new root is returned with no parent and not attached, so the caller must add it to a
    // container.
    return (CcpFragmentConsentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ccp_fragment_consent,
        null, false, component);
  }

  public static CcpFragmentConsentBinding bind(@NonNull View view) {
    // Throws IllegalArgumentException through the mapper if the view's root tag names a different
    // layout.
    return (CcpFragmentConsentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.ccp_fragment_consent);
  }
}
