/*
 * Abstract data-binding holder for the claim-gift fragment layout. It exposes the toolbar and web
 * view as final fields and offers two static factories. bind wraps a root view that is already
 * inflated, while inflate builds the view tree from the layout resource with no parent, so the
 * caller attaches the root itself.
 */
package com.talsaria.money.customer.renvatra.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.base.widget.TrueMoneyWebView;
import com.talsaria.money.customer.renvatra.R;

public abstract class RenvatraFragmentClaimGiftBinding extends ViewDataBinding {

    @NonNull
    public final ToolbarView toolbar;

    @NonNull
    public final TrueMoneyWebView webView;

    public RenvatraFragmentClaimGiftBinding(Object _bindingComponent, View _root, ToolbarView toolbar, TrueMoneyWebView webView) {
        // The 0 tells the base class that this binding observes no local fields.
        super(_bindingComponent, _root, 0);
        this.toolbar = toolbar;
        this.webView = webView;
    }

    /**
     * The view must be the root of renvatra_fragment_claim_gift, or the returned binding will not
     * match this type.
     */
    public static RenvatraFragmentClaimGiftBinding bind(@NonNull View view) {
        return (RenvatraFragmentClaimGiftBinding)
                bind(DataBindingUtil.getDefaultComponent(), view, R.layout.renvatra_fragment_claim_gift);
    }

    @NonNull
    public static RenvatraFragmentClaimGiftBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // A null parent with attach false means the root is not added to any container here, and
        // no parent layout params are applied.
        return (RenvatraFragmentClaimGiftBinding) inflateInternal(inflater, R.layout.renvatra_fragment_claim_gift, null, false, defaultComponent);
    }
}
