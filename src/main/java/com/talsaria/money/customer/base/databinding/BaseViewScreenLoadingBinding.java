/*
 * Holds the loading screen's root RelativeLayout and offers bind and a parentless inflate for
 * base_view_screen_loading, both through the default DataBindingComponent.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.R;

public abstract class BaseViewScreenLoadingBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Zero observed fields, so the constructor only stores the root view.
     */
    public BaseViewScreenLoadingBinding(Object _bindingComponent, View _root,
      RelativeLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }

    public static BaseViewScreenLoadingBinding bind(@NonNull View view) {
        return (BaseViewScreenLoadingBinding)bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.base_view_screen_loading);
    }

    /**
     * This is the only inflate offered, and it neither takes a parent nor attaches, so the caller
     * must add the returned root to a container.
     */
    @NonNull
    public static BaseViewScreenLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return (BaseViewScreenLoadingBinding)inflateInternal(inflater, R.layout.base_view_screen_loading, null,
                false, DataBindingUtil.getDefaultComponent());
    }
}
