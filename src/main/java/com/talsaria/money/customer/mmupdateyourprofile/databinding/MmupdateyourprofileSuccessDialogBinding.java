package com.talsaria.money.customer.mmupdateyourprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the success dialog layout. It has no view fields, and the 0 means no observed
 * fields.
 */
public abstract class MmupdateyourprofileSuccessDialogBinding extends ViewDataBinding {
    public MmupdateyourprofileSuccessDialogBinding(Object _bindingComponent, View _root
    ) {
        super(_bindingComponent, _root, 0);
    }

    /**
     * Inflates the view hierarchy represented by the specified layout file
     * and returns a {@code MmupdateyourprofileSuccessDialogBinding} object to access the inflated views.
     *
     * @param inflater   layoutInflater used to inflate the views
     * @return A {@code MmupdateyourprofileSuccessDialogBinding} object for the inflated views.
     */
    @NonNull
    public static MmupdateyourprofileSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the dialog code must attach the returned root.
        return (MmupdateyourprofileSuccessDialogBinding) ViewDataBinding.inflateInternal(inflater, com.talsaria.money.customer.mmupdateyourprofile.R.layout.mmupdateyourprofile_success_dialog, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a MmupdateyourprofileSuccessDialogBinding to a given root View
     *
     * @param view The root view to bind the binding.
     * @return A {@code MmupdateyourprofileSuccessDialogBinding} bound to the root view.
     */
    public static MmupdateyourprofileSuccessDialogBinding bind(@NonNull View view) {
        // The view must be the root of the success dialog layout.
        return (MmupdateyourprofileSuccessDialogBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.talsaria.money.customer.mmupdateyourprofile.R.layout.mmupdateyourprofile_success_dialog);
    }
}
