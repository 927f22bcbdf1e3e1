/*
 * Wraps the home horizontal divider layout, which exposes no child views. It can be inflated
 * without a parent or bound to an existing view, both with the default binding component.
 */
package com.talsaria.money.customer.home.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.home.R;

public abstract class HomeViewHorizontalDividerBinding extends ViewDataBinding {
    /**
     * Passes only the root; 0 means no observable fields are tracked.
     */
    public HomeViewHorizontalDividerBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    @NonNull
    public static HomeViewHorizontalDividerBinding inflate(@NonNull LayoutInflater inflater) {
        // The only inflate overload takes no parent, so the root's layout_ attributes are not
        // applied; callers needing them must inflate through another route.
        return ViewDataBinding.<HomeViewHorizontalDividerBinding>inflateInternal(inflater, R.layout.home_view_horizontal_divider, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static HomeViewHorizontalDividerBinding bind(@NonNull View view) {
        // Wraps a view that already holds the divider layout.
        return (HomeViewHorizontalDividerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_view_horizontal_divider);
    }
}
