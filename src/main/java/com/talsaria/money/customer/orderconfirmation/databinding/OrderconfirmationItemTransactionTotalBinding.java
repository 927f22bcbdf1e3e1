/*
 * Typed handle for the transaction total row, exposing a divider view, the root constraint layout
 * and label and value texts. Static methods inflate the layout without a parent or wrap an
 * existing view. Both use the default binding component and cast the result to this type. Unlike
 * the other rows, the root layout itself is one of the exposed views.
 */
package com.talsaria.money.customer.orderconfirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.orderconfirmation.R;

public abstract class OrderconfirmationItemTransactionTotalBinding extends ViewDataBinding {

    /**
     * Assigned 0 in the static block and not read here.
     */
    public static final int DEFAULT_VALUE;
    @NonNull
    public final View dividerView;
    /**
     * The root of the layout itself, so a subclass must pass the same view it gives as the root.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView labelView;
    @NonNull
    public final AppCompatTextView valueView;
    static {
        DEFAULT_VALUE = 0;
    }
    public OrderconfirmationItemTransactionTotalBinding(Object _bindingComponent, View _root
        , View dividerView, ConstraintLayout rootLayout, AppCompatTextView labelView
        , AppCompatTextView valueView) {
        // Zero observed local fields are passed to the parent.
        super(_bindingComponent, _root, 0);
        this.dividerView = dividerView;
        this.rootLayout = rootLayout;
        this.labelView = labelView;
        this.valueView = valueView;
    }
    @NonNull
    public static OrderconfirmationItemTransactionTotalBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Parent-less inflation, so the root stays detached and gets no container layout params.
        return (OrderconfirmationItemTransactionTotalBinding)inflateInternal(inflater, R.layout.orderconfirmation_item_transaction_total, null, false, component);
    }
    public static OrderconfirmationItemTransactionTotalBinding bind(@NonNull View view) {
        // Builds the binding for a view already inflated from the total row layout.
        return (OrderconfirmationItemTransactionTotalBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.orderconfirmation_item_transaction_total);
    }
}
