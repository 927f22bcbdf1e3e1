/*
 * Holds the web view reference for the consent fragment layout and the static ways to obtain it.
 * Only a parentless inflate is offered, so the returned view is always detached. Both inflate and
 * bind go through the default DataBindingComponent for the same layout resource.
 */
package com.talsaria.money.customer.internationalremittance.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.widget.TrueMoneyWebView;
import com.talsaria.money.customer.internationalremittance.R;

public abstract class InternationalremittanceConsentFragmentBinding extends ViewDataBinding {
  /**
   * The consent layout's TrueMoneyWebView, passed in already mapped from the inflated tree.
   */
  @NonNull
  public final TrueMoneyWebView webView;

  /**
   * The 0 passed up means no observable local fields, so no change listeners are attached.
   */
  public InternationalremittanceConsentFragmentBinding(Object _bindingComponent, View _root,
      TrueMoneyWebView webView) {
    super(_bindingComponent, _root, 0);
    this.webView = webView;
  }

  /**
   * Inflates without a parent. The caller attaches the view, for example by returning it as the
   * fragment's content.
   */
  @NonNull
  public static InternationalremittanceConsentFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<InternationalremittanceConsentFragmentBinding>inflateInternal(inflater, R.layout.internationalremittance_consent_fragment, null, false, defaultComponent);
  }

  /**
   * Wraps a view that was already inflated from internationalremittance_consent_fragment.
   */
  public static InternationalremittanceConsentFragmentBinding bind(@NonNull View view) {
    return (InternationalremittanceConsentFragmentBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.internationalremittance_consent_fragment);
  }
}
