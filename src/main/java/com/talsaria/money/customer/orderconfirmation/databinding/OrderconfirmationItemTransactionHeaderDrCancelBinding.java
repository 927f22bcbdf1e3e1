/*
 * Typed handle for the transaction header layout used for the cancel case. It exposes an icon
 * image and title and description texts, plus static methods that inflate the layout or wrap an
 * existing view. Each entry point calls the library with its default binding component and casts
 * the result to this type. The constructor's argument order is icon, description, title, so any
 * subclass must pass its views in that order, not in the order they appear in the layout.
 */
package com.talsaria.money.customer.orderconfirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.orderconfirmation.R;

public abstract class OrderconfirmationItemTransactionHeaderDrCancelBinding extends ViewDataBinding {

    /**
     * Assigned 0 in the static block and not read in this class.
     */
    public static final int DEFAULT_VALUE;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final TextView titleView;
    static {
        DEFAULT_VALUE = 0;
    }
    public OrderconfirmationItemTransactionHeaderDrCancelBinding(Object _bindingComponent, View _root
        , ImageView iconView, TextView descriptionView, TextView titleView) {
        // Zero observed local fields, so the parent registers no listeners for this binding.
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.descriptionView = descriptionView;
        this.titleView = titleView;
    }
    @NonNull
    public static OrderconfirmationItemTransactionHeaderDrCancelBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Inflates without a parent, so the root has no container layout params and is not
        // attached anywhere.
        return (OrderconfirmationItemTransactionHeaderDrCancelBinding)inflateInternal(inflater, R.layout.orderconfirmation_item_transaction_header_dr_cancel, null, false, component);
    }

    @NonNull
    public static OrderconfirmationItemTransactionHeaderDrCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
          boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // The given parent supplies layout params; attachToRoot controls whether the new root is
        // added to it.
        return (OrderconfirmationItemTransactionHeaderDrCancelBinding)inflateInternal(inflater, R.layout.orderconfirmation_item_transaction_header_dr_cancel, root, attachToRoot, component);
    }
    public static OrderconfirmationItemTransactionHeaderDrCancelBinding bind(@NonNull View view) {
        // Builds the binding for a view already inflated from the cancel header layout, using the
        // default component.
        return (OrderconfirmationItemTransactionHeaderDrCancelBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.orderconfirmation_item_transaction_header_dr_cancel);
    }
}
