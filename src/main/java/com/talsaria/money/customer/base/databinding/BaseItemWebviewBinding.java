/*
 * Abstract data-binding holder for the web view item layout, keeping final references to a
 * provider ImageView and a TrueMoneyWebView. inflate and bind both use the default
 * DataBindingComponent. A concrete subclass finds the views and passes them in through the
 * constructor.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.R;
import com.talsaria.money.customer.base.widget.TrueMoneyWebView;

public abstract class BaseItemWebviewBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final ImageView imgProvider;

  @NonNull
  public final TrueMoneyWebView webView;

  public BaseItemWebviewBinding(Object _bindingComponent, View _root,
      ImageView imgProvider, TrueMoneyWebView webView) {
    // The 0 tells the base class that this binding observes no local fields.
    super(_bindingComponent, _root, 0);
    this.imgProvider = imgProvider;
    this.webView = webView;
  }

  @NonNull
  public static BaseItemWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // A null parent and false for attach leave the returned root detached until it is added to a
    // container.
    return ViewDataBinding.<BaseItemWebviewBinding>inflateInternal(inflater, R.layout.base_item_webview, null, false, component);
  }

  public static BaseItemWebviewBinding bind(@NonNull View view) {
    // The base bind checks the view against the base_item_webview layout, and the cast assumes the
    // result is this type.
    return (BaseItemWebviewBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_item_webview);
  }
}
