/*
 * Typed entry points for the sharing-success toast layout, which exposes no view fields. inflate
 * uses a null parent and no attachment, and bind wraps an existing view; both use the default
 * binding component and cast the result to this type.
 */
package com.talsaria.money.customer.utility.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.utility.R;

public abstract class UtilityToastSharingSuccessBinding extends ViewDataBinding {
    public UtilityToastSharingSuccessBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    @NonNull
    public static UtilityToastSharingSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (UtilityToastSharingSuccessBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.utility_toast_sharing_success, null, false, defaultComponent);
    }

    /**
     * The view must carry the tag "layout/utility_toast_sharing_success_0" that getDataBinder
     * checks for this layout.
     */
    @NonNull
    public static UtilityToastSharingSuccessBinding bind(@NonNull View view) {
        return (UtilityToastSharingSuccessBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.utility_toast_sharing_success);
    }
}
