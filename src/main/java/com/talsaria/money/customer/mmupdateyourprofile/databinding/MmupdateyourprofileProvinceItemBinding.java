package com.talsaria.money.customer.mmupdateyourprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for one province row. Only the title text and the root layout are exposed.
 */
public abstract class MmupdateyourprofileProvinceItemBinding extends ViewDataBinding {
    /**
     * Assigned 0 in the static block below and never read in this class.
     */
    public static final int DEFAULT_VALUE;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final TextView titleView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameter order is root, title, layout, then component, which differs from the super call.
     * The 0 means no observed fields.
     */
    public MmupdateyourprofileProvinceItemBinding(View _root
        , TextView titleView
        , ConstraintLayout layout
        , Object _bindingComponent
    ) {
        super(_bindingComponent, _root, 0);
        this.layout = layout;
        this.titleView = titleView;
    }

    /**
     * Inflates the view hierarchy represented by the specified layout file
     * and returns a {@code MmupdateyourprofileProvinceItemBinding} object to access the inflated views.
     *
     * @param inflater   layoutInflater used to inflate the views
     * @return A {@code MmupdateyourprofileProvinceItemBinding} object for the inflated views.
     */
    @NonNull
    public static MmupdateyourprofileProvinceItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so a list adapter or other caller must attach the row.
        return (MmupdateyourprofileProvinceItemBinding) ViewDataBinding.inflateInternal(inflater, com.talsaria.money.customer.mmupdateyourprofile.R.layout.mmupdateyourprofile_province_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MmupdateyourprofileProvinceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
          boolean attachToRoot) {
        return (MmupdateyourprofileProvinceItemBinding) ViewDataBinding.inflateInternal(inflater, com.talsaria.money.customer.mmupdateyourprofile.R.layout.mmupdateyourprofile_province_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a MmupdateyourprofileProvinceItemBinding to a given root View
     *
     * @param view The root view to bind the binding.
     * @return A {@code MmupdateyourprofileProvinceItemBinding} bound to the root view.
     */
    public static MmupdateyourprofileProvinceItemBinding bind(@NonNull View view) {
        // The view must be the root of the province item layout.
        return (MmupdateyourprofileProvinceItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.talsaria.money.customer.mmupdateyourprofile.R.layout.mmupdateyourprofile_province_item);
    }
}
