/*
 * Declares the data-binding type for the HTML view screen, exposing a toolbar and a
 * TrueMoneyWebView, with the concrete subclass supplying both views. inflate and bind resolve that
 * subclass through ViewDataBinding with the default binding component and cast the result to this
 * type.
 */
package com.talsaria.money.customer.home.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.base.widget.TrueMoneyWebView;
import com.talsaria.money.customer.home.R;

public abstract class HomeHtmlViewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarView toolBarView;

  @NonNull
  public final TrueMoneyWebView wvHtmlView;

  public HomeHtmlViewFragmentBinding(Object _bindingComponent, View _root,
      ToolbarView toolBarView, TrueMoneyWebView wvHtmlView) {
    // Zero observable local fields, so nothing here is observed for property changes.
    super(_bindingComponent, _root, 0);
    this.toolBarView = toolBarView;
    this.wvHtmlView = wvHtmlView;
  }

  @NonNull
  public static HomeHtmlViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // No parent and no attachment: the caller places the root, and its layout parameters take
    // effect only then.
    return (HomeHtmlViewFragmentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.home_html_view_fragment, null, false, component);
  }

  public static HomeHtmlViewFragmentBinding bind(@NonNull View view) {
    return (HomeHtmlViewFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.home_html_view_fragment);
  }
}
