/*
 * Declares the views of the voucher redeem-detail screen as final fields, including a logo, title,
 * description, divider, discount amount, valid date, redeem button, toolbar and an included
 * loading screen. A subclass fills them from its slot array through the constructor. The static
 * inflate method creates the layout and returns the matching binding, and bind attaches one to an
 * existing view tree.
 */
package com.talsaria.money.customer.melvelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.android.core.widgets.CommonButtonLoading;
import com.talsaria.money.customer.base.databinding.BaseViewScreenLoadingBinding;
import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.melvelia.R;

/**
 * Holds the views of melvelia_redeem_detail_fragment. The Impl subclass passes them
 * positionally, so the parameter order must match its casts.
 */
public abstract class MelveliaRedeemDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final BaseViewScreenLoadingBinding loadingScreen;

  /**
   * The button the screen uses to redeem the voucher. Its type is CommonButtonLoading rather than
   * a plain Button.
   */
  @NonNull
  public final CommonButtonLoading redeemButton;

  @NonNull
  public final TextView discountAmount;

  @NonNull
  public final ImageView redeemLogo;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView validDate;

  /**
   * Typed as a plain View, since only its presence in the layout matters here.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView voucherDesc;

  @NonNull
  public final TextView voucherTitle;

  public MelveliaRedeemDetailFragmentBinding(Object _bindingComponent, View _root,
      BaseViewScreenLoadingBinding loadingScreen,
      CommonButtonLoading redeemButton, TextView discountAmount, ImageView redeemLogo,
      RelativeLayout rootLayout, ToolbarView toolbar, TextView validDate, View divider,
      TextView voucherDesc, TextView voucherTitle) {
    // The count of 1 reserves local field id 0, which the subclass uses for the included
    // loadingScreen binding.
    super(_bindingComponent, _root, 1);
    this.loadingScreen = loadingScreen;
    this.redeemButton = redeemButton;
    this.discountAmount = discountAmount;
    this.redeemLogo = redeemLogo;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.validDate = validDate;
    this.divider = divider;
    this.voucherDesc = voucherDesc;
    this.voucherTitle = voucherTitle;
  }

  @NonNull
  public static MelveliaRedeemDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the app-wide default component, because none is passed in.
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // With a null parent and attachToParent false, the returned tree is detached, and the caller
    // must add it to a container.
    return ViewDataBinding.<MelveliaRedeemDetailFragmentBinding>inflateInternal(inflater, R.layout.melvelia_redeem_detail_fragment, null, false, component);
  }

  /**
   * Expects a view inflated from melvelia_redeem_detail_fragment, because the layout id is
   * passed along for the lookup.
   */
  public static MelveliaRedeemDetailFragmentBinding bind(@NonNull View view) {
    return (MelveliaRedeemDetailFragmentBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.melvelia_redeem_detail_fragment);
  }
}
