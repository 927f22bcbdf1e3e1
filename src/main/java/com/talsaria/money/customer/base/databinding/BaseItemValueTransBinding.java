/*
 * Base type for the value transaction row, exposing its label and value TextViews as final fields
 * that the constructor sets once. inflate creates the row with no parent, so the caller attaches
 * it, and bind wraps a row view already inflated from the same layout.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.R;

public abstract class BaseItemValueTransBinding extends ViewDataBinding {
    @NonNull
    public static BaseItemValueTransBinding inflate(@NonNull LayoutInflater inflater) {
        return (BaseItemValueTransBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_item_value_trans, null, false, DataBindingUtil.getDefaultComponent());
    }

    public BaseItemValueTransBinding(Object _bindingComponent, View _root, TextView labelText, TextView valueText) {
        // defaultValue, 0, is the observable-field count passed to the base class.
        super(_bindingComponent, _root, defaultValue);
        this.labelText = labelText;
        this.valueText = valueText;
    }

	public static BaseItemValueTransBinding bind(@NonNull View view) {
        return (BaseItemValueTransBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_item_value_trans);
    }
	public static final int defaultValue = 0;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView valueText;

}
