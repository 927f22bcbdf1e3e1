/*
 * Base type for the transaction PIN row. It exposes no view fields, so callers get only the root
 * from the binding; inflate creates the row with no parent and bind wraps an existing view from
 * the same layout.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.R;

public abstract class BaseItemTransactionPinBinding extends ViewDataBinding {
    @NonNull
    public static BaseItemTransactionPinBinding inflate(@NonNull LayoutInflater inflater) {
        return (BaseItemTransactionPinBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_item_transaction_pin, null, false, DataBindingUtil.getDefaultComponent());
    }

    public BaseItemTransactionPinBinding(Object _bindingComponent, View _root ) {
        // Zero observable fields for the base class to track.
        super(_bindingComponent, _root, 0);
    }

	public static BaseItemTransactionPinBinding bind(@NonNull View view) {
        return (BaseItemTransactionPinBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_item_transaction_pin);
    }
}
