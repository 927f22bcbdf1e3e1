/*
 * Data-binding class for the voucher detail layout. It holds a typed reference to each view in
 * that layout, including a nested loading-screen binding, so callers reach views without looking
 * them up. The static inflate methods build the view tree from the layout and return its binding.
 * bind wraps a view that was already inflated from that layout.
 */
package com.talsaria.money.customer.melvelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.melvelia.R;

public abstract class MelveliaVoucherDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView amount;

  @NonNull
  public final com.talsaria.money.customer.base.databinding.BaseViewScreenLoadingBinding loadingScreen;

  @NonNull
  public final android.widget.ImageView qrImage;

  @NonNull
  public final android.widget.RelativeLayout contentLayout;

  @NonNull
  public final android.widget.ImageView tmmLogo;

  @NonNull
  public final com.talsaria.money.customer.base.widget.ToolbarView toolbar;

  @NonNull
  public final android.widget.TextView voucherId;

  @NonNull
  public final android.widget.TextView expireDate;

  @NonNull
  public final android.widget.TextView productDescription;

  @NonNull
  public final android.widget.TextView productName;

  protected MelveliaVoucherDetailFragmentBinding(Object _bindingComponent, View _root, android.widget.TextView amount, com.talsaria.money.customer.base.databinding.BaseViewScreenLoadingBinding loadingScreen, android.widget.ImageView qrImage, android.widget.RelativeLayout contentLayout, android.widget.ImageView tmmLogo, com.talsaria.money.customer.base.widget.ToolbarView toolbar, android.widget.TextView voucherId, android.widget.TextView expireDate, android.widget.TextView productDescription, android.widget.TextView productName) {
    // The 1 is the local field count passed to ViewDataBinding, which sizes its table of observed
    // fields.
    super(_bindingComponent, _root, 1);
    this.amount = amount;
    this.loadingScreen = loadingScreen;
    this.qrImage = qrImage;
    this.contentLayout = contentLayout;
    this.tmmLogo = tmmLogo;
    this.toolbar = toolbar;
    this.voucherId = voucherId;
    this.expireDate = expireDate;
    this.productDescription = productDescription;
    this.productName = productName;
  }

  @NonNull
  public static MelveliaVoucherDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MelveliaVoucherDetailFragmentBinding>inflateInternal(inflater, R.layout.melvelia_voucher_detail_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MelveliaVoucherDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<MelveliaVoucherDetailFragmentBinding>inflateInternal(inflater, R.layout.melvelia_voucher_detail_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for view under this layout's id and casts the result to this class.
   */
  public static MelveliaVoucherDetailFragmentBinding bind(@NonNull View view) {
    return (MelveliaVoucherDetailFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.melvelia_voucher_detail_fragment);
  }
}
