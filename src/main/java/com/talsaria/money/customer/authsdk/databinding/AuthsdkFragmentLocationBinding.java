/*
 * Typed view holder for the authsdk_fragment_location layout. The abstract class fixes the six
 * view fields, and the generated Impl subclass fills them from the inflated tree through its
 * constructor. A fragment gets an instance from inflate, which builds a fresh view tree, or from
 * bind, which wraps a tree already inflated from the same layout.
 */
package com.talsaria.money.customer.authsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.android.core.widgets.CommonButtonLoading;
import com.talsaria.money.customer.authsdk.R;
import com.talsaria.money.customer.base.widget.ToolbarView;

public abstract class AuthsdkFragmentLocationBinding extends ViewDataBinding {
    @NonNull
    public final CommonButtonLoading btnNext;
    @NonNull
    public final RelativeLayout layoutRoot;
    @NonNull
    public final ImageView ivLocation;
    @NonNull
    public final ToolbarView toolbar;
    @NonNull
    public final TextView tvAccessLocation;
    @NonNull
    public final TextView tvLocation;

    public AuthsdkFragmentLocationBinding(Object _bindingComponent, View _root, CommonButtonLoading btnNext, RelativeLayout layoutRoot, ImageView ivLocation, ToolbarView toolbar, TextView tvAccessLocation, TextView tvLocation) {
        // The 0 is the count of observed local fields, so this binding registers no change
        // listeners.
        super(_bindingComponent, _root, 0);
        this.btnNext = btnNext;
        this.layoutRoot = layoutRoot;
        this.ivLocation = ivLocation;
        this.toolbar = toolbar;
        this.tvAccessLocation = tvAccessLocation;
        this.tvLocation = tvLocation;
    }

    @NonNull
    public static AuthsdkFragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and without attaching, so the caller must add getRoot() to its
        // own container.
        return (AuthsdkFragmentLocationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.authsdk_fragment_location, null, false, component);
    }

    public static AuthsdkFragmentLocationBinding bind(@NonNull View view) {
        return (AuthsdkFragmentLocationBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.authsdk_fragment_location);
    }
}
