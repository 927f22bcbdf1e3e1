/*
 * Typed handle for the passcode row layout, exposing a copy icon and key and value texts. Static
 * methods inflate the layout or wrap an existing view with the default binding component, and cast
 * the result to this type. Only the parent-less inflate variant is offered.
 */
package com.talsaria.money.customer.orderconfirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.orderconfirmation.R;

public abstract class OrderconfirmationItemTransactionIrPasscodeBinding extends ViewDataBinding {

    /**
     * Set to 0 in the static block and not read in this class.
     */
    public static final int DEFAULT_VALUE;
    @NonNull
    public final ImageView copyView;
    @NonNull
    public final TextView keyView;
    @NonNull
    public final TextView valueView;
    static {
        DEFAULT_VALUE = 0;
    }
    public OrderconfirmationItemTransactionIrPasscodeBinding(Object _bindingComponent, View _root
        , ImageView copyView, TextView keyView, TextView valueView) {
        // No observed local fields are declared to the parent.
        super(_bindingComponent, _root, 0);
        this.copyView = copyView;
        this.keyView = keyView;
        this.valueView = valueView;
    }
    @NonNull
    public static OrderconfirmationItemTransactionIrPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Without a parent the root is detached and has no container layout params.
        return (OrderconfirmationItemTransactionIrPasscodeBinding)inflateInternal(inflater, R.layout.orderconfirmation_item_transaction_ir_passcode, null, false, component);
    }
    public static OrderconfirmationItemTransactionIrPasscodeBinding bind(@NonNull View view) {
        // Wraps an already inflated passcode row view in its binding.
        return (OrderconfirmationItemTransactionIrPasscodeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.orderconfirmation_item_transaction_ir_passcode);
    }
}
