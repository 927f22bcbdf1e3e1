/*
 * Declares the typed handle for the third-party payment layout, which exposes its toolbar and web
 * view as final fields. inflate builds the view tree from the layout, and bind wraps a view that
 * was already inflated. Both use the default component and rely on the module's mapper to return
 * Ccp3rdPartyPaymentFragmentBindingImpl for this layout.
 */
package com.talsaria.money.customer.ccp.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.base.widget.TrueMoneyWebView;
import com.talsaria.money.customer.ccp.R;

public abstract class Ccp3rdPartyPaymentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarView toolbarView;

  @NonNull
  public final TrueMoneyWebView webView;

  public Ccp3rdPartyPaymentFragmentBinding(Object _bindingComponent, View _root,
      ToolbarView toolbarView, TrueMoneyWebView webView) {
    // The 0 tells the base class this binding observes no fields, which matches the subclass's
    // onFieldChange returning false.
    super(_bindingComponent, _root, 0);
    this.toolbarView = toolbarView;
    this.webView = webView;
  }

  @NonNull
  public static Ccp3rdPartyPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Passing null and false returns a root with no parent that is not attached, so the caller
    // must add getRoot() to a container.
    return (Ccp3rdPartyPaymentFragmentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.ccp_3rd_party_payment_fragment, null, false, component);
  }

  public static Ccp3rdPartyPaymentFragmentBinding bind(@NonNull View view) {
    // The cast holds only when the view's root tag names this layout; otherwise the mapper throws
    // IllegalArgumentException.
    return (Ccp3rdPartyPaymentFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.ccp_3rd_party_payment_fragment);
  }
}
