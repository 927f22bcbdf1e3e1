package com.talsaria.money.customer.mmupdateyourprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the NRC picker layout. It exposes no view fields, and the 0 passed to super means no
 * observed fields.
 */
public abstract class MmupdateyourprofileNrcPickerBinding extends ViewDataBinding {
    /**
     * Inflates the view hierarchy represented by the specified layout file
     * and returns a {@code MmupdateyourprofileNrcPickerBinding} object to access the inflated views.
     *
     * @param inflater   layoutInflater used to inflate the views
     * @return A {@code MmupdateyourprofileNrcPickerBinding} object for the inflated views.
     */
    @NonNull
    public static MmupdateyourprofileNrcPickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add the returned root to
        // a container itself.
        return (MmupdateyourprofileNrcPickerBinding) ViewDataBinding.inflateInternal(inflater, com.talsaria.money.customer.mmupdateyourprofile.R.layout.mmupdateyourprofile_nrc_picker, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a MmupdateyourprofileNrcPickerBinding to a given root View
     *
     * @param view The root view to bind the binding.
     * @return A {@code MmupdateyourprofileNrcPickerBinding} bound to the root view.
     */
    public static MmupdateyourprofileNrcPickerBinding bind(@NonNull View view) {
        // The view must be the root of the nrc picker layout. The default binding component is
        // used.
        return (MmupdateyourprofileNrcPickerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.talsaria.money.customer.mmupdateyourprofile.R.layout.mmupdateyourprofile_nrc_picker);
    }

    public MmupdateyourprofileNrcPickerBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
