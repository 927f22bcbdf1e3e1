/*
 * Gives typed access to the views of the auth_activity_login_pin layout: the PIN entry field, the
 * back and logo images, the biometric-login row and its label, the reset-PIN link and the PIN
 * error text. A binding is made either by inflating the layout or by wrapping a view tree that
 * already exists. Both routes go through the default DataBindingComponent.
 */
package com.talsaria.money.customer.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.talsaria.money.android.core.widgets.PinEditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.auth.R;

public abstract class AuthActivityLoginPinBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final LinearLayout llBiometricLogin;

  @NonNull
  public final PinEditText pinEditText;

  @NonNull
  public final TextView textViewResetPin;

  @NonNull
  public final ImageView imvLogo;

  @NonNull
  public final TextView tvBiometricLogin;

  @NonNull
  public final TextView tvPinError;

  public AuthActivityLoginPinBinding(Object _bindingComponent, View _root,
      ImageView imvBack, LinearLayout llBiometricLogin, PinEditText pinEditText, TextView textViewResetPin, ImageView imvLogo, TextView tvBiometricLogin, TextView tvPinError) {
    // Zero tells ViewDataBinding that no observable variables are tracked, so this binding only
    // holds view references.
    super(_bindingComponent, _root, 0);
    this.imvBack = imvBack;
    this.llBiometricLogin = llBiometricLogin;
    this.pinEditText = pinEditText;
    this.textViewResetPin = textViewResetPin;
    this.imvLogo = imvLogo;
    this.tvBiometricLogin = tvBiometricLogin;
    this.tvPinError = tvPinError;
  }

  @NonNull
  public static AuthActivityLoginPinBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<AuthActivityLoginPinBinding>inflateInternal(inflater, R.layout.auth_activity_login_pin, null, false, defaultComponent);
  }

  public static AuthActivityLoginPinBinding bind(@NonNull View view) {
    return (AuthActivityLoginPinBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.auth_activity_login_pin);
  }
}
