/*
 * Abstract binding for authsdk_fragment_setup_pin that holds the five views and the view model the
 * generated Impl binds. The included education-text layout arrives as its own nested binding, not
 * as a plain view. Callers get an instance through inflate or bind, then hand the view model to
 * setVariable with its variable id so the Impl can read the PIN LiveData and rebind.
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
import com.talsaria.money.customer.authsdk.presentation.registration.setuppin.SetupPinViewModel;
import com.talsaria.money.customer.base.databinding.BaseLayoutEducationTextInPinBinding;
import com.talsaria.money.customer.base.widget.ToolbarView;

/**
 * Views of authsdk_fragment_setup_pin plus the SetupPinViewModel whose pin text is two-way bound
 * to pinEntry.
 */
public abstract class AuthsdkFragmentSetupPinBinding extends ViewDataBinding {
    /**
     * Set only through the Impl's setVariable, which also flags a rebind; assigning the field
     * directly skips that flag.
     */
    @Bindable
    public SetupPinViewModel mViewModel;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final BaseLayoutEducationTextInPinBinding layoutEducationTextInPin;
    @NonNull
    public final PinEditText pinEntry;
    @NonNull
    public final ToolbarView toolbar;
    @NonNull
    public final TextView tvError;

    public AuthsdkFragmentSetupPinBinding(Object _bindingComponent, View _root, TextView tvDescription, BaseLayoutEducationTextInPinBinding layoutEducationTextInPin, PinEditText pinEntry, ToolbarView toolbar, TextView tvError) {
        // The 1 reserves one observed local field, which the Impl uses at index 0 for the PIN
        // LiveData.
        super(_bindingComponent, _root, 1);
        this.tvDescription = tvDescription;
        this.layoutEducationTextInPin = layoutEducationTextInPin;
        this.pinEntry = pinEntry;
        this.toolbar = toolbar;
        this.tvError = tvError;
    }

    @NonNull
    public static AuthsdkFragmentSetupPinBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and no attachment, so the caller adds getRoot() itself.
        return (AuthsdkFragmentSetupPinBinding) ViewDataBinding.inflateInternal(inflater, R.layout.authsdk_fragment_setup_pin, null, false, component);
    }

    public static AuthsdkFragmentSetupPinBinding bind(@NonNull View view) {
        return (AuthsdkFragmentSetupPinBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.authsdk_fragment_setup_pin);
    }
}
