/*
 * Typed access to three views of authsdk_fragment_security_image: the continue button, the image
 * list and the toolbar. The generated Impl subclass supplies these views through the constructor.
 * Callers get an instance with inflate for a new tree or with bind for a tree already inflated
 * from that layout.
 */
package com.talsaria.money.customer.authsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.android.core.widgets.CommonButtonLoading;
import com.talsaria.money.customer.authsdk.R;
import com.talsaria.money.customer.base.widget.ToolbarView;

public abstract class AuthsdkFragmentSecurityImageBinding extends ViewDataBinding {
    @NonNull
    public final CommonButtonLoading btnContinue;
    @NonNull
    public final RecyclerView rcvSecurityImage;
    @NonNull
    public final ToolbarView toolbar;

    public AuthsdkFragmentSecurityImageBinding(Object _bindingComponent, View _root, CommonButtonLoading btnContinue, RecyclerView rcvSecurityImage, ToolbarView toolbar) {
        // Zero observed local fields, so this binding never receives field-change callbacks.
        super(_bindingComponent, _root, 0);
        this.btnContinue = btnContinue;
        this.rcvSecurityImage = rcvSecurityImage;
        this.toolbar = toolbar;
    }

    @NonNull
    public static AuthsdkFragmentSecurityImageBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // No parent is given and nothing is attached, so the caller places getRoot() into its own
        // container.
        return (AuthsdkFragmentSecurityImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.authsdk_fragment_security_image, null, false, component);
    }

    public static AuthsdkFragmentSecurityImageBinding bind(@NonNull View view) {
        return (AuthsdkFragmentSecurityImageBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.authsdk_fragment_security_image);
    }
}
