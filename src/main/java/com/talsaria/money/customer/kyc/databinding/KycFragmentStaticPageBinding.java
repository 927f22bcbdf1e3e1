/*
 * Abstract holder for the four views of the static KYC page: a start button, a toolbar, a
 * rejection-reason text and a web view. The concrete subclass passes the views in through the
 * constructor. Both inflate and bind use the default DataBindingComponent and the
 * kyc_fragment_static_page layout, so the resulting object is always this layout's binding.
 */
package com.talsaria.money.customer.kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.base.widget.TrueMoneyWebView;
import com.talsaria.money.customer.kyc.R;

public abstract class KycFragmentStaticPageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btStartVerifying;

  @NonNull
  public final ToolbarView toolBarView;

  @NonNull
  public final TextView tvReasonRejected;

  @NonNull
  public final TrueMoneyWebView webView;

  public KycFragmentStaticPageBinding(Object _bindingComponent, View _root,
      AppCompatButton btStartVerifying, ToolbarView toolBarView, TextView tvReasonRejected,
      TrueMoneyWebView webView) {
    // The 0 tells ViewDataBinding that this layout tracks no observable local fields.
    super(_bindingComponent, _root, 0);
    this.btStartVerifying = btStartVerifying;
    this.toolBarView = toolBarView;
    this.tvReasonRejected = tvReasonRejected;
    this.webView = webView;
  }

  @NonNull
  public static KycFragmentStaticPageBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and without attaching. The caller must add the root view to a
    // container itself.
    return ViewDataBinding.<KycFragmentStaticPageBinding>inflateInternal(inflater, R.layout.kyc_fragment_static_page, null, false, component);
  }

  public static KycFragmentStaticPageBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from kyc_fragment_static_page.
    return (KycFragmentStaticPageBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.kyc_fragment_static_page);
  }
}
