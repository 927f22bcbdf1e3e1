/*
 * Base type for the value dropdown row, exposing its container LinearLayout as a final field;
 * inflate creates the row with no parent and bind wraps an existing view from the same layout.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.R;

public abstract class BaseItemValueDropdownBinding extends ViewDataBinding {
    @NonNull
    public static BaseItemValueDropdownBinding inflate(@NonNull LayoutInflater inflater) {
        return (BaseItemValueDropdownBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_item_value_dropdown, null, false, DataBindingUtil.getDefaultComponent());
    }

    public BaseItemValueDropdownBinding(Object _bindingComponent, View _root, LinearLayout container, TextView valueText) {
        // 0 is the number of observable fields the base class tracks.
        super(_bindingComponent, _root, 0);
        this.container = container;
    }

	public static BaseItemValueDropdownBinding bind(@NonNull View view) {
        return (BaseItemValueDropdownBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_item_value_dropdown);
    }
    /**
     * In the subclass this is the root view itself, slot 0 of the mapped array.
     */
    @NonNull
    public final LinearLayout container;
}
