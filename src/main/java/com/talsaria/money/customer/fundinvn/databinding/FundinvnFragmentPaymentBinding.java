/*
 * Abstract binding for the payment layout, holding its toolbar and web view. inflate and bind
 * create it through ViewDataBinding with the default binding component, and the module's mapper
 * supplies the concrete subclass.
 */
package com.talsaria.money.customer.fundinvn.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.base.widget.TrueMoneyWebView;
import com.talsaria.money.customer.fundinvn.R;

public abstract class FundinvnFragmentPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TrueMoneyWebView webView;

  public FundinvnFragmentPaymentBinding(Object _bindingComponent, View _root,
      ToolbarView toolbar, TrueMoneyWebView webView) {
    // The 0 registers no local observable fields.
    super(_bindingComponent, _root, 0);
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static FundinvnFragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Creates the view without a parent and leaves attaching it to the caller.
    return ViewDataBinding.<FundinvnFragmentPaymentBinding>inflateInternal(inflater, R.layout.fundinvn_fragment_payment, null, false, defaultComponent);
  }

  public static FundinvnFragmentPaymentBinding bind(@NonNull View view) {
    // The mapper throws if the view's tag is not the payment layout's tag.
    return (FundinvnFragmentPaymentBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fundinvn_fragment_payment);
  }
}
