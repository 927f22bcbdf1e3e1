/*
 * Typed binding for the fragment_campaign layout that holds its toolbar and web view; inflate and
 * bind both go through the default binding component and cast the result.
 */
package com.talsaria.money.customer.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.base.widget.TrueMoneyWebView;
import com.talsaria.money.customer.campaign.R;

public abstract class FragmentCampaignBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarView toolbar;
    @NonNull
    public final TrueMoneyWebView webView;

    public FragmentCampaignBinding(Object _bindingComponent, View _root, ToolbarView toolbar, TrueMoneyWebView webView) {
        // The 0 means there are no observable fields, so no change listeners are registered.
        super(_bindingComponent, _root, 0);
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @NonNull
    public static FragmentCampaignBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // With no parent and no attaching, the caller must add the returned root view itself.
        return (FragmentCampaignBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_campaign, null, false, component);
    }

    public static FragmentCampaignBinding bind(@NonNull View view) {
        // The view must carry the fragment_campaign layout tag, since DataBinderMapperImpl rejects
        // any other tag for this layout.
        return (FragmentCampaignBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_campaign);
    }
}
