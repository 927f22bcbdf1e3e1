/*
 * Abstract binding type for the OTP verification layout, exposing only its root constraint layout
 * as a final public field. The concrete subclass supplies that root from its view array. The
 * static inflate and bind calls use the default binding component, and inflate produces a tree
 * that is not attached to any parent.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.R;

public abstract class BaseFragmentOtpVerificationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  public BaseFragmentOtpVerificationBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static BaseFragmentOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<BaseFragmentOtpVerificationBinding>inflateInternal(inflater, R.layout.base_fragment_otp_verification, null, false, component);
  }

  public static BaseFragmentOtpVerificationBinding bind(@NonNull View view) {
    return (BaseFragmentOtpVerificationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_fragment_otp_verification);
  }
}
