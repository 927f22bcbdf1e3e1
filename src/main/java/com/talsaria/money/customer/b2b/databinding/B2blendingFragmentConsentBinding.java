/*
 * Typed holder for the consent layout that exposes the allow button, toolbar and web view as final
 * fields. It gives two static ways to get an instance: inflate the layout fresh, or attach to a
 * view that is already inflated. Both ways use the default binding component and the same layout
 * resource.
 */
package com.talsaria.money.customer.b2b.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.b2b.R;
import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.base.widget.TrueMoneyWebView;

public abstract class B2blendingFragmentConsentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAllow;

  @NonNull
  public final ToolbarView toolBarView;

  @NonNull
  public final TrueMoneyWebView webView;

  public B2blendingFragmentConsentBinding(Object _bindingComponent, View _root,
      AppCompatButton btnAllow, ToolbarView toolBarView, TrueMoneyWebView webView) {
    // The third argument is zero because this binding observes no fields; the subclass's
    // onFieldChange always returns false.
    super(_bindingComponent, _root, 0);
    this.btnAllow = btnAllow;
    this.toolBarView = toolBarView;
    this.webView = webView;
  }

  @NonNull
  public static B2blendingFragmentConsentBinding inflate(@NonNull final LayoutInflater inflater) {
    // Passing a null parent with attach set to false means the caller must add the returned root
    // view itself.
    return ViewDataBinding.<B2blendingFragmentConsentBinding>inflateInternal(inflater, R.layout.b2blending_fragment_consent, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static B2blendingFragmentConsentBinding bind(@NonNull final View view) {
    return (B2blendingFragmentConsentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.b2blending_fragment_consent);
  }
}
