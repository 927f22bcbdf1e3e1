/*
 * Data binding class for the voucher detail fragment layout, holding typed references to ten bound
 * views, among them an included loading screen binding and a toolbar view. The inflate overloads
 * and bind create or attach the binding through ViewDataBinding with the default component, always
 * against mmmyvouchers_voucher_detail_fragment.
 */
package com.talsaria.money.customer.mmmyvouchers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.mmmyvouchers.R;

public abstract class MmmyvouchersVoucherDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textViewPrice;

  /**
   * An included layout is exposed as its own binding object rather than as a view.
   */
  @NonNull
  public final com.talsaria.money.customer.base.databinding.BaseViewScreenLoadingBinding loadingScreen;

  @NonNull
  public final android.widget.ImageView imageViewCode;

  /**
   * This field keeps the layout id's snake_case spelling as its name.
   */
  @NonNull
  public final android.widget.RelativeLayout content_layout;

  @NonNull
  public final android.widget.ImageView tmmLogo;

  @NonNull
  public final com.talsaria.money.customer.base.widget.ToolbarView containerToolBar;

  @NonNull
  public final android.widget.TextView textViewCodeTemp;

  @NonNull
  public final android.widget.TextView textViewValidDate;

  @NonNull
  public final android.widget.TextView textViewTitle;

  @NonNull
  public final android.widget.TextView textViewLoyalty;

  protected MmmyvouchersVoucherDetailFragmentBinding(Object _bindingComponent, View _root, android.widget.TextView textViewPrice, com.talsaria.money.customer.base.databinding.BaseViewScreenLoadingBinding loadingScreen, android.widget.ImageView imageViewCode, android.widget.RelativeLayout content_layout, android.widget.ImageView tmmLogo, com.talsaria.money.customer.base.widget.ToolbarView containerToolBar, android.widget.TextView textViewCodeTemp, android.widget.TextView textViewValidDate, android.widget.TextView textViewTitle, android.widget.TextView textViewLoyalty) {
    // Passes 1 as the local field count, where the tab item binding passes 0.
    super(_bindingComponent, _root, 1);
    this.textViewPrice = textViewPrice;
    this.loadingScreen = loadingScreen;
    this.imageViewCode = imageViewCode;
    this.content_layout = content_layout;
    this.tmmLogo = tmmLogo;
    this.containerToolBar = containerToolBar;
    this.textViewCodeTemp = textViewCodeTemp;
    this.textViewValidDate = textViewValidDate;
    this.textViewTitle = textViewTitle;
    this.textViewLoyalty = textViewLoyalty;
  }

  /**
   * Inflates into root, attaching only when attachToRoot is true.
   */
  @NonNull
  public static MmmyvouchersVoucherDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MmmyvouchersVoucherDetailFragmentBinding>inflateInternal(inflater, R.layout.mmmyvouchers_voucher_detail_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view.
   */
  @NonNull
  public static MmmyvouchersVoucherDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<MmmyvouchersVoucherDetailFragmentBinding>inflateInternal(inflater, R.layout.mmmyvouchers_voucher_detail_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view; the cast relies on it coming from this layout.
   */
  public static MmmyvouchersVoucherDetailFragmentBinding bind(@NonNull View view) {
    return (MmmyvouchersVoucherDetailFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mmmyvouchers_voucher_detail_fragment);
  }
}
