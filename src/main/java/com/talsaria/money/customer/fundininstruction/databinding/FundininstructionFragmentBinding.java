/*
 * Declares the fundininstruction_fragment binding, exposing its toolbar and web view, with static
 * entry points that either inflate the layout or attach to a view already inflated from it; the
 * concrete subclass finds the views.
 */
package com.talsaria.money.customer.fundininstruction.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.base.widget.TrueMoneyWebView;
import com.talsaria.money.customer.fundininstruction.R;

public abstract class FundininstructionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TrueMoneyWebView webView;

  public FundininstructionFragmentBinding(Object _bindingComponent, View _root,
      ToolbarView toolbar, TrueMoneyWebView webView) {
    // The 0 is the local field count, so this binding observes no observable fields.
    super(_bindingComponent, _root, 0);
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static FundininstructionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // With no parent and attachToParent false, the caller must attach the returned root itself.
    return ViewDataBinding.<FundininstructionFragmentBinding>inflateInternal(inflater, R.layout.fundininstruction_fragment, null, false, defaultComponent);
  }

  public static FundininstructionFragmentBinding bind(@NonNull View view) {
    // The cast holds because the mapper resolves this layout id to
    // FundininstructionFragmentBindingImpl.
    return (FundininstructionFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fundininstruction_fragment);
  }
}
