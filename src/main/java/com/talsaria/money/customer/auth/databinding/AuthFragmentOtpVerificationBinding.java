/*
 * Exposes the views of the auth_fragment_otp_verification layout as final typed fields: the OTP
 * input, the countdown row and its text, the phone number, reference id and error texts, the
 * resend and back links, the toolbar and the outer ConstraintLayout. OtpInputFragment reads these
 * fields to show the timer and errors, and to choose which of the resend and back links is
 * visible. Instances come from inflate or bind, each using the default DataBindingComponent.
 */
package com.talsaria.money.customer.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.android.core.widgets.otpview.OtpTextView;
import com.talsaria.money.customer.auth.R;
import com.talsaria.money.customer.base.widget.ToolbarView;

public abstract class AuthFragmentOtpVerificationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout llTimer;

  @NonNull
  public final OtpTextView otpView;

  @NonNull
  public final TextView textTimer;

  @NonNull
  public final TextView textViewBack;

  @NonNull
  public final TextView textViewError;

  @NonNull
  public final TextView textViewPhone;

  @NonNull
  public final TextView textViewRef;

  @NonNull
  public final TextView textViewResend;

  @NonNull
  public final ToolbarView toolBar;

  public AuthFragmentOtpVerificationBinding(Object _bindingComponent, View _root,
      ConstraintLayout container, LinearLayout llTimer, OtpTextView otpView, TextView textTimer,
      TextView textViewBack, TextView textViewError, TextView textViewPhone, TextView textViewRef,
      TextView textViewResend, ToolbarView toolBar) {
    // Zero observable fields means no variable changes are tracked, so the views change only when
    // callers set them directly.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.llTimer = llTimer;
    this.otpView = otpView;
    this.textTimer = textTimer;
    this.textViewBack = textViewBack;
    this.textViewError = textViewError;
    this.textViewPhone = textViewPhone;
    this.textViewRef = textViewRef;
    this.textViewResend = textViewResend;
    this.toolBar = toolBar;
  }

  @NonNull
  public static AuthFragmentOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // No parent and attachToRoot false, so the caller attaches the returned root.
    return ViewDataBinding.<AuthFragmentOtpVerificationBinding>inflateInternal(inflater, R.layout.auth_fragment_otp_verification, null, false, defaultComponent);
  }

  public static AuthFragmentOtpVerificationBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the same layout rather than inflating a new one.
    return (AuthFragmentOtpVerificationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.auth_fragment_otp_verification);
  }
}
