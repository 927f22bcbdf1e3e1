/*
 * Base type for the title profile layout: inflate builds the view tree and its binding from the
 * layout resource, and bind wraps a view already inflated from it; no view is exposed as a field.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.R;

public abstract class BaseItemTitleProfileBinding extends ViewDataBinding {
    @NonNull
    public static BaseItemTitleProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return (BaseItemTitleProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_item_title_profile, null, false, DataBindingUtil.getDefaultComponent());
    }

    public BaseItemTitleProfileBinding(Object _bindingComponent, View _root) {
        // Zero is the count of observable fields the base class tracks; none are watched.
        super(_bindingComponent, _root, 0);
    }

	public static BaseItemTitleProfileBinding bind(@NonNull View view) {
        return (BaseItemTitleProfileBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_item_title_profile);
    }
}
