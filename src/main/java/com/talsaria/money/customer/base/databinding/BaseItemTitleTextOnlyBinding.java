/*
 * Base type for the text-only title layout, whose single exposed view is the TextView titleText;
 * inflate creates it with no parent and bind wraps an existing view from the same layout.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.R;

public abstract class BaseItemTitleTextOnlyBinding extends ViewDataBinding {
    @NonNull
    public static BaseItemTitleTextOnlyBinding inflate(@NonNull LayoutInflater inflater) {
        return (BaseItemTitleTextOnlyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_item_title_text_only, null, false, DataBindingUtil.getDefaultComponent());
    }

    public BaseItemTitleTextOnlyBinding(Object _bindingComponent, View _root, TextView titleText) {
        // defaultValue (0) is the base class's count of observable fields, and the subclass also
        // uses it as an array index.
        super(_bindingComponent, _root, defaultValue);
        this.titleText = titleText;
    }

	public static BaseItemTitleTextOnlyBinding bind(@NonNull View view) {
        return (BaseItemTitleTextOnlyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_item_title_text_only);
    }
	public static final int defaultValue = 0;
    final public @NonNull TextView titleText;

}
