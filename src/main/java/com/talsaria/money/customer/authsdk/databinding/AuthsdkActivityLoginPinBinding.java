/*
 * Declares the typed view handles of the PIN login layout and the static entry points that produce
 * them through the data binding runtime.
 */
package com.talsaria.money.customer.authsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.android.core.widgets.PinEditText;
import com.talsaria.money.customer.authsdk.R;

public abstract class AuthsdkActivityLoginPinBinding extends ViewDataBinding {
	@NonNull
	public final ImageView imvBack;
	@NonNull
	public final LinearLayout llBiometricLogin;
	@NonNull
	public final PinEditText pinEntry;
	@NonNull
	public final TextView textViewResetPin;
	@NonNull
	public final TextView tvBiometricLogin;
	@NonNull
	public final TextView tvError;

	/**
	 * The 0 passed up means this layout observes no fields; the subclass finds the views and
	 * passes them in the order of the parameters.
	 */
	public AuthsdkActivityLoginPinBinding(Object _bindingComponent, View _root,
	                                      ImageView imvBack, LinearLayout llBiometricLogin, PinEditText pinEntry,
	                                      TextView textViewResetPin, TextView tvBiometricLogin, TextView tvError) {
		super(_bindingComponent, _root, 0);
		this.imvBack = imvBack;
		this.llBiometricLogin = llBiometricLogin;
		this.pinEntry = pinEntry;
		this.textViewResetPin = textViewResetPin;
		this.tvBiometricLogin = tvBiometricLogin;
		this.tvError = tvError;
	}

	@NonNull
	public static AuthsdkActivityLoginPinBinding inflate(@NonNull LayoutInflater inflater) {
		DataBindingComponent component = DataBindingUtil.getDefaultComponent();
		return (AuthsdkActivityLoginPinBinding) ViewDataBinding.inflateInternal(inflater, R.layout.authsdk_activity_login_pin, null, false, component);
	}

	/**
	 * The view must be the root of authsdk_activity_login_pin and still carry its layout tag,
	 * because DataBinderMapperImpl.getDataBinder throws for any other tag.
	 */
	public static AuthsdkActivityLoginPinBinding bind(@NonNull View view) {
		DataBindingComponent component = DataBindingUtil.getDefaultComponent();
		return (AuthsdkActivityLoginPinBinding) ViewDataBinding.bind(component, view, R.layout.authsdk_activity_login_pin);
	}
}
