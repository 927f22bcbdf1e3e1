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
 * Binding for one township row. It exposes the title text and the root layout.
 */
public abstract class MmupdateyourprofileTownshipItemBinding extends ViewDataBinding {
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
     * Parameter order is root, title, layout, then component, unlike the super call. The 0 means
     * no observed fields.
     */
    public MmupdateyourprofileTownshipItemBinding(View _root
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
     * and returns a {@code MmupdateyourprofileTownshipItemBinding} object to access the inflated views.
     *
     * @param inflater   layoutInflater used to inflate the views
     * @return A {@code MmupdateyourprofileTownshipItemBinding} object for the inflated views.
     */
    @NonNull
    public static MmupdateyourprofileTownshipItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the caller attaches the row.
        return (MmupdateyourprofileTownshipItemBinding) ViewDataBinding.inflateInternal(inflater, com.talsaria.money.customer.mmupdateyourprofile.R.layout.mmupdateyourprofile_township_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MmupdateyourprofileTownshipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
          boolean attachToRoot) {
        return (MmupdateyourprofileTownshipItemBinding) ViewDataBinding.inflateInternal(inflater, com.talsaria.money.customer.mmupdateyourprofile.R.layout.mmupdateyourprofile_township_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a MmupdateyourprofileTownshipItemBinding to a given root View
     *
     * @param view The root view to bind the binding.
     * @return A {@code MmupdateyourprofileTownshipItemBinding} bound to the root view.
     */
    public static MmupdateyourprofileTownshipItemBinding bind(@NonNull View view) {
        // The view must be the root of the township item layout.
        return (MmupdateyourprofileTownshipItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.talsaria.money.customer.mmupdateyourprofile.R.layout.mmupdateyourprofile_township_item);
    }
}
