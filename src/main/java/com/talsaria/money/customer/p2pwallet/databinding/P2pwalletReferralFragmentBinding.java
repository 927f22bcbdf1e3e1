/*
 * Gives typed access to the referral screen's toolbar and web view, and makes a binding either by
 * inflating that layout detached or by binding a view already inflated.
 */
package com.talsaria.money.customer.p2pwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.base.widget.TrueMoneyWebView;
import com.talsaria.money.customer.p2pwallet.R;

public abstract class P2pwalletReferralFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarView toolBarView;

    @NonNull
    public final TrueMoneyWebView webView;

    public P2pwalletReferralFragmentBinding(Object _bindingComponent, View _root,
            ToolbarView toolBarView, TrueMoneyWebView webView) {
        // Registers no observable local fields.
        super(_bindingComponent, _root, 0);
        this.toolBarView = toolBarView;
        this.webView = webView;
    }

    @NonNull
    public static P2pwalletReferralFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a root with no parent; attaching it is left to the caller.
        return ViewDataBinding.<P2pwalletReferralFragmentBinding>inflateInternal(inflater, R.layout.p2pwallet_referral_fragment, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static P2pwalletReferralFragmentBinding bind(@NonNull View view) {
        // The given view must be this layout's root for the cast to hold.
        return (P2pwalletReferralFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.p2pwallet_referral_fragment);
    }
}
