/*
 * Base type for the static page layout's binding. It exposes the button, toolbar, reason text and
 * web view as final fields filled from the mapped view slots, and gives static helpers to inflate
 * the layout or bind an existing root.
 */
package com.talsaria.money.customer.zolozsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.base.widget.TrueMoneyWebView;
import com.talsaria.money.customer.zolozsdk.R;

public abstract class ZolozsdkFragmentStaticPageBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btStartVerifying;

    @NonNull
    public final ToolbarView toolBarView;

    @NonNull
    public final TextView tvReasonRejected;

    @NonNull
    public final TrueMoneyWebView webView;

    /**
     * The subclass passes views in this parameter order, which differs from their slot numbers, so
     * changes must keep both in step.
     */
    public ZolozsdkFragmentStaticPageBinding(Object _bindingComponent, View _root,
            AppCompatButton btStartVerifying, ToolbarView toolBarView, TextView tvReasonRejected,
            TrueMoneyWebView webView) {
        super(_bindingComponent, _root, 0);
        this.btStartVerifying = btStartVerifying;
        this.toolBarView = toolBarView;
        this.tvReasonRejected = tvReasonRejected;
        this.webView = webView;
    }

    @NonNull
    public static ZolozsdkFragmentStaticPageBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and without attaching, using the default binding component.
        return ViewDataBinding.<ZolozsdkFragmentStaticPageBinding>inflateInternal(inflater, R.layout.zolozsdk_fragment_static_page, null, false, component);
    }

    public static ZolozsdkFragmentStaticPageBinding bind(@NonNull View view) {
        // A root whose tag is not this layout's causes the mapper to throw before the cast.
        return (ZolozsdkFragmentStaticPageBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.zolozsdk_fragment_static_page);
    }
}
