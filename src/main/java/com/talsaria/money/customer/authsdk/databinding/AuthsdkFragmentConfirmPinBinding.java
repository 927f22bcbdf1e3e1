/*
 * Declares the view handles and the bindable view model slot for the confirm-PIN layout, with the
 * same inflate and bind entry points as the other bindings of this module.
 */
package com.talsaria.money.customer.authsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.android.core.widgets.PinEditText;
import com.talsaria.money.customer.authsdk.R;
import com.talsaria.money.customer.authsdk.presentation.registration.confirmpin.ConfirmPinViewModel;

public abstract class AuthsdkFragmentConfirmPinBinding extends ViewDataBinding {
	@NonNull
	public final PinEditText pinEntry;
	@NonNull
	public final TextView tvError;
	/**
	 * Set through setVariable in the Impl, which also marks the bindings dirty; writing this field
	 * directly does not trigger a rebind.
	 */
	@Bindable
	public ConfirmPinViewModel mViewModel;

	public AuthsdkFragmentConfirmPinBinding(Object _bindingComponent, View _root,
	                                        PinEditText pinEntry, TextView tvError) {
		// The 1 reserves one observed-field slot, which the Impl uses as slot 0 for the pin
		// LiveData.
		super(_bindingComponent, _root, 1);
		this.pinEntry = pinEntry;
		this.tvError = tvError;
	}

	@NonNull
	public static AuthsdkFragmentConfirmPinBinding inflate(@NonNull LayoutInflater inflater) {
		DataBindingComponent component = DataBindingUtil.getDefaultComponent();
		return (AuthsdkFragmentConfirmPinBinding) ViewDataBinding.inflateInternal(inflater, R.layout.authsdk_fragment_confirm_pin, null, false, component);
	}

	public static AuthsdkFragmentConfirmPinBinding bind(@NonNull View view) {
		DataBindingComponent component = DataBindingUtil.getDefaultComponent();
		return (AuthsdkFragmentConfirmPinBinding) ViewDataBinding.bind(component, view, R.layout.authsdk_fragment_confirm_pin);
	}
}
