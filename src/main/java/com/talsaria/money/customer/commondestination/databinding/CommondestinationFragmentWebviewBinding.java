/*
 * Typed view holder for the web view screen layout. It exposes a verify button, the web view and
 * the included toolbar's own binding. bind and inflate resolve through the default component, and
 * the Impl subclass fills the fields and links the toolbar.
 */
package com.talsaria.money.customer.commondestination.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.databinding.BaseToolbarLayoutBinding;
import com.talsaria.money.customer.base.widget.TrueMoneyWebView;
import com.talsaria.money.customer.commondestination.R;

public abstract class CommondestinationFragmentWebviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton startVerifyButton;

  /**
   * A nested binding rather than a view, so its pending state and lifecycle owner are driven by
   * the parent Impl.
   */
  @NonNull
  public final BaseToolbarLayoutBinding toolbar;

  @NonNull
  public final TrueMoneyWebView webView;

  public CommondestinationFragmentWebviewBinding(Object _bindingComponent, View _root,
      AppCompatButton startVerifyButton, BaseToolbarLayoutBinding toolbar,
      TrueMoneyWebView webView) {
    // One observable field slot. Slot 0 is the included toolbar binding, which the Impl's
    // onFieldChange watches.
    super(_bindingComponent, _root, 1);
    this.startVerifyButton = startVerifyButton;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  public static CommondestinationFragmentWebviewBinding bind(@NonNull View view) {
    // The view must carry this layout's root tag for the mapper to resolve it.
    return (CommondestinationFragmentWebviewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
        view, R.layout.commondestination_fragment_webview);
  }

  @NonNull
  public static CommondestinationFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // A null parent with attach set to false returns an unattached root.
    return (CommondestinationFragmentWebviewBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.commondestination_fragment_webview, null, false, defaultComponent);
  }
}
