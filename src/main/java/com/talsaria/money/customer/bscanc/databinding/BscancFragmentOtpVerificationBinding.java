/*
 * Binding for the OTP verification layout, holding the layout's child views as final non-null
 * fields. Callers get an instance either from an inflate method, which builds a new view tree from
 * the layout, or from bind, which wraps a view already inflated from it. Both paths go through
 * ViewDataBinding with the default binding component, and each result is typed to this class.
 */
package com.talsaria.money.customer.bscanc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.bscanc.R;

public abstract class BscancFragmentOtpVerificationBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutContainer;

  @NonNull
  public final com.talsaria.money.android.core.widgets.otpview.OtpTextView otpView;

  @NonNull
  public final android.widget.TextView textTimer;

  @NonNull
  public final android.widget.TextView textViewError;

  @NonNull
  public final android.widget.TextView textViewExpired;

  @NonNull
  public final android.widget.TextView textViewPhone;

  @NonNull
  public final android.widget.TextView textViewRef;

  @NonNull
  public final android.widget.TextView textViewResend;

  @NonNull
  public final com.talsaria.money.customer.base.widget.ToolbarView toolBar;

  protected BscancFragmentOtpVerificationBinding(Object _bindingComponent, View _root,
      androidx.constraintlayout.widget.ConstraintLayout layoutContainer, com.talsaria.money.android.core.widgets.otpview.OtpTextView otpView, android.widget.TextView textTimer, android.widget.TextView textViewError, android.widget.TextView textViewExpired, android.widget.TextView textViewPhone, android.widget.TextView textViewRef, android.widget.TextView textViewResend, com.talsaria.money.customer.base.widget.ToolbarView toolBar) {
    // The 0 is the count of observable local fields the base class tracks, and this layout
    // declares none.
    super(_bindingComponent, _root, 0);
    this.layoutContainer = layoutContainer;
    this.otpView = otpView;
    this.textTimer = textTimer;
    this.textViewError = textViewError;
    this.textViewExpired = textViewExpired;
    this.textViewPhone = textViewPhone;
    this.textViewRef = textViewRef;
    this.textViewResend = textViewResend;
    this.toolBar = toolBar;
  }

  @NonNull
  public static BscancFragmentOtpVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BscancFragmentOtpVerificationBinding>inflateInternal(inflater, R.layout.bscanc_fragment_otp_verification, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BscancFragmentOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps an existing view, which must have been inflated from this same layout for the lookup and
   * cast to match.
   */
  public static BscancFragmentOtpVerificationBinding bind(@NonNull View view) {
    return (BscancFragmentOtpVerificationBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bscanc_fragment_otp_verification);
  }
}

