/*
 * Holds typed references to the views of the OTP verification screen, all inside a
 * ConstraintLayout container. These are a toolbar, the OTP entry field, a timer row with its text,
 * and text views for the sent-to target, a reference id, resend, back, errors and a maximum-OTP
 * message. A binding is created through inflate, which builds the layout, or through bind, which
 * wraps a view already inflated from the same layout.
 */
package com.talsaria.money.customer.mmcashout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talsaria.money.android.core.widgets.otpview.OtpTextView;
import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.mmcashout.R;

public abstract class MmcashoutFragmentOtpVerificationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final LinearLayout llTimer;

  @NonNull
  public final OtpTextView otpView;

  @NonNull
  public final TextView textViewTimer;

  @NonNull
  public final TextView textViewBack;

  @NonNull
  public final TextView textViewError;

  @NonNull
  public final TextView textViewMaxOtp;

  @NonNull
  public final TextView textViewSentTo;

  @NonNull
  public final TextView textViewRefId;

  @NonNull
  public final TextView textViewResend;

  @NonNull
  public final ToolbarView toolbar;

  /**
   * The zero passed to the superclass means no observable fields are tracked, so the binding only
   * exposes the views and refreshes nothing on its own.
   */
  protected MmcashoutFragmentOtpVerificationBinding(Object _bindingComponent, View _root, ConstraintLayout layoutContainer, LinearLayout llTimer, OtpTextView otpView, TextView textViewTimer, TextView textViewBack, TextView textViewError, TextView textViewMaxOtp, TextView textViewSentTo, TextView textViewRefId, TextView textViewResend, ToolbarView toolbar) {
    super(_bindingComponent, _root, 0);
    this.layoutContainer = layoutContainer;
    this.llTimer = llTimer;
    this.otpView = otpView;
    this.textViewTimer = textViewTimer;
    this.textViewBack = textViewBack;
    this.textViewError = textViewError;
    this.textViewMaxOtp = textViewMaxOtp;
    this.textViewSentTo = textViewSentTo;
    this.textViewRefId = textViewRefId;
    this.textViewResend = textViewResend;
    this.toolbar = toolbar;
  }

  /**
   * Uses the default binding component from DataBindingUtil. With attachToRoot true the new view
   * is added to root, while with false root is only used to size it.
   */
  @NonNull
  public static MmcashoutFragmentOtpVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (MmcashoutFragmentOtpVerificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mmcashout_fragment_otp_verification, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MmcashoutFragmentOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Use this when the view was already inflated from mmcashout_fragment_otp_verification, for
   * example by a fragment; no new view is created.
   */
  public static MmcashoutFragmentOtpVerificationBinding bind(@NonNull View view) {
    return (MmcashoutFragmentOtpVerificationBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mmcashout_fragment_otp_verification);
  }
}
