/*
 * Declares the confirm-PIN screen's binding: it keeps the PIN field and error text, holds the
 * ConfirmPinViewModel the layout reads, and offers inflate and bind entry points tied to
 * auth_fragment_confirm_pin, while the subclass decides how values reach the views.
 */
package com.talsaria.money.customer.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.android.core.widgets.PinEditText;
import com.talsaria.money.customer.auth.R;
import com.talsaria.money.customer.auth.presentation.registration.confirmpin.ConfirmPinViewModel;

public abstract class AuthFragmentConfirmPinBinding extends ViewDataBinding {
    @NonNull
    public final PinEditText pinEntry;
    @NonNull
    public final TextView tvError;
    /**
     * Set through setVariable in the subclass, which also marks the binding dirty; assigning the
     * field directly schedules no rebind.
     */
    @Bindable
    public ConfirmPinViewModel mViewModel;
    public AuthFragmentConfirmPinBinding(Object _bindingComponent, View _root
        , PinEditText pinEntry
        , TextView tvError
    ) {
        // The 1 is how many observable fields this binding watches; the subclass registers its one
        // LiveData under local id 0.
        super(_bindingComponent, _root, 1);
        this.pinEntry = pinEntry;
        this.tvError = tvError;
    }
    @NonNull
    public static AuthFragmentConfirmPinBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (AuthFragmentConfirmPinBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.auth_fragment_confirm_pin, null, false, defaultComponent);
    }
    public static AuthFragmentConfirmPinBinding bind(@NonNull View view) {
        return (AuthFragmentConfirmPinBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.auth_fragment_confirm_pin);
    }
}
