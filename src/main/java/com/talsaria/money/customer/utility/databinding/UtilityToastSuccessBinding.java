/*
 * Typed entry points for the success toast layout, which has no view fields. inflate builds a
 * detached tree with the default binding component, and bind wraps a view that is already
 * inflated; either result is cast to this type.
 */
package com.talsaria.money.customer.utility.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.utility.R;

public abstract class UtilityToastSuccessBinding extends ViewDataBinding {
    public UtilityToastSuccessBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    @NonNull
    public static UtilityToastSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (UtilityToastSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.utility_toast_success,
                null, false, defaultComponent);
    }

    /**
     * Requires the tag "layout/utility_toast_success_0" on the view, which getDataBinder checks
     * for this layout.
     */
    @NonNull
    public static UtilityToastSuccessBinding bind(@NonNull View view) {
        return (UtilityToastSuccessBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.utility_toast_success);
    }
}
