/*
 * Holds typed references to the receipt status block's views: an app logo, a status image, a
 * Lottie animation and a status text. It also has two parallel sets of date and transaction id
 * labels, one for the live container and one for the non-live container. Instances come only from
 * the static inflate and bind methods.
 */
package com.talsaria.money.customer.orderconfirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.talsaria.money.customer.orderconfirmation.R;

public abstract class OrderconfirmationItemReceiptStatusBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAppLogo;

  @NonNull
  public final ImageView ivStatus;

  /**
   * Live and non-live labels are separate fields, so each state's date and transaction id are set
   * on their own views.
   */
  @NonNull
  public final LinearLayout llLiveStatusContainer;

  @NonNull
  public final LinearLayout llNonLiveStatusContainer;

  /**
   * A LottieAnimationView, kept alongside the static ivStatus image.
   */
  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final AppCompatTextView tvLiveDateOrderDetail;

  @NonNull
  public final AppCompatTextView tvLiveTransactionId;

  @NonNull
  public final AppCompatTextView tvNonLiveDateOrderDetail;

  @NonNull
  public final AppCompatTextView tvNonLiveTransactionId;

  @NonNull
  public final AppCompatTextView tvTransactionStatus;

  protected OrderconfirmationItemReceiptStatusBinding(Object _bindingComponent, View _root,
      AppCompatImageView ivAppLogo, ImageView ivStatus, LinearLayout llLiveStatusContainer,
      LinearLayout llNonLiveStatusContainer, LottieAnimationView lottieAnimation,
      AppCompatTextView tvLiveDateOrderDetail, AppCompatTextView tvLiveTransactionId,
      AppCompatTextView tvNonLiveDateOrderDetail, AppCompatTextView tvNonLiveTransactionId,
      AppCompatTextView tvTransactionStatus) {
    // Zero observed fields are registered.
    super(_bindingComponent, _root, 0);
    this.ivAppLogo = ivAppLogo;
    this.ivStatus = ivStatus;
    this.llLiveStatusContainer = llLiveStatusContainer;
    this.llNonLiveStatusContainer = llNonLiveStatusContainer;
    this.lottieAnimation = lottieAnimation;
    this.tvLiveDateOrderDetail = tvLiveDateOrderDetail;
    this.tvLiveTransactionId = tvLiveTransactionId;
    this.tvNonLiveDateOrderDetail = tvNonLiveDateOrderDetail;
    this.tvNonLiveTransactionId = tvNonLiveTransactionId;
    this.tvTransactionStatus = tvTransactionStatus;
  }

  @NonNull
  public static OrderconfirmationItemReceiptStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates orderconfirmation_item_receipt_status through the default component, attaching to
    // root only if asked.
    return ViewDataBinding.<OrderconfirmationItemReceiptStatusBinding>inflateInternal(inflater,
        R.layout.orderconfirmation_item_receipt_status, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderconfirmationItemReceiptStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so no layout parameters are applied at inflation.
    return inflate(inflater, null, false);
  }

  public static OrderconfirmationItemReceiptStatusBinding bind(@NonNull View view) {
    // For views built from orderconfirmation_item_receipt_status; the cast assumes that layout.
    return (OrderconfirmationItemReceiptStatusBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
        view, R.layout.orderconfirmation_item_receipt_status);
  }
}
