/*
 * Declares typed references to a toolbar and a TrueMoneyWebView on the link-account web-view
 * screen. It provides static inflate and bind factories that create or attach the binding for that
 * layout through ViewDataBinding with the default DataBindingComponent.
 */
package com.talsaria.money.customer.mmcashout.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.base.widget.TrueMoneyWebView;
import com.talsaria.money.customer.mmcashout.R;

public abstract class MmcashoutLinkAccWebviewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TrueMoneyWebView webView;

  public MmcashoutLinkAccWebviewFragmentBinding(Object _bindingComponent, View _root,
      ToolbarView toolbar, TrueMoneyWebView webView) {
    // No observable local fields are declared for this layout.
    super(_bindingComponent, _root, 0);
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static MmcashoutLinkAccWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Inflated without a parent, so the caller must attach the returned root.
    return (MmcashoutLinkAccWebviewFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mmcashout_link_acc_webview_fragment, null, false, defaultComponent);
  }

  public static MmcashoutLinkAccWebviewFragmentBinding bind(@NonNull View view) {
    // Binds to an existing view of this layout rather than inflating a new one.
    return (MmcashoutLinkAccWebviewFragmentBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mmcashout_link_acc_webview_fragment);
  }
}
