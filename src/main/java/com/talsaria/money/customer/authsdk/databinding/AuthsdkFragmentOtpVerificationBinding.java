/*
 * Exposes the views of the authsdk_fragment_otp_verification layout as final typed fields: the OTP
 * input, a timer row with its resend-time text, the sent-to, reference id and error texts, the
 * resend and back links, the toolbar and the outer ConstraintLayout. Each field is assigned once
 * in the constructor. Instances come from inflate or bind, each using the default
 * DataBindingComponent.
 */
package com.talsaria.money.customer.authsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.talsaria.money.android.core.widgets.otpview.OtpTextView;
import com.talsaria.money.customer.base.widget.ToolbarView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.authsdk.R;

public abstract class AuthsdkFragmentOtpVerificationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final LinearLayout llTimer;

  @NonNull
  public final OtpTextView otpView;

  @NonNull
  public final TextView textViewResendTime;

  @NonNull
  public final TextView textViewBack;

  @NonNull
  public final TextView textViewError;

  @NonNull
  public final TextView textViewSentTo;

  @NonNull
  public final TextView textViewRefId;

  @NonNull
  public final TextView textViewResend;

  @NonNull
  public final ToolbarView toolBar;

  public AuthsdkFragmentOtpVerificationBinding(Object _bindingComponent, View _root,
      ConstraintLayout layoutContainer, LinearLayout llTimer, OtpTextView otpView, TextView textViewResendTime, TextView textViewBack, TextView textViewError, TextView textViewSentTo, TextView textViewRefId, TextView textViewResend, ToolbarView toolBar) {
    // Zero observable fields means no variable changes are watched; views change only when callers
    // set them directly.
    super(_bindingComponent, _root, 0);
    this.layoutContainer = layoutContainer;
    this.llTimer = llTimer;
    this.otpView = otpView;
    this.textViewResendTime = textViewResendTime;
    this.textViewBack = textViewBack;
    this.textViewError = textViewError;
    this.textViewSentTo = textViewSentTo;
    this.textViewRefId = textViewRefId;
    this.textViewResend = textViewResend;
    this.toolBar = toolBar;
  }

  @NonNull
  public static AuthsdkFragmentOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and attachToRoot false, so the returned root is not yet attached
    // anywhere.
    return ViewDataBinding.<AuthsdkFragmentOtpVerificationBinding>inflateInternal(inflater, R.layout.authsdk_fragment_otp_verification, null, false, defaultComponent);
  }

  public static AuthsdkFragmentOtpVerificationBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this same layout instead of inflating a new one,
    // using the default component.
    return (AuthsdkFragmentOtpVerificationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.authsdk_fragment_otp_verification);
  }
}
