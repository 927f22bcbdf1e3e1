/*
 * Abstract typed holder for the see-more transaction detail row, exposing only its root
 * LinearLayout. The bind factory wraps an existing view and the inflate factory creates a new one;
 * both use the default binding component and cast the result to this type.
 */
package com.talsaria.money.customer.orderconfirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.orderconfirmation.R;

public abstract class OrderconfirmationItemSeemoreTransactionDetailBinding extends ViewDataBinding {

    /**
     * This is the only view exposed as a field, even though the layout has other id-tagged views.
     */
    @NonNull
    public final LinearLayout rootLayout;

    public OrderconfirmationItemSeemoreTransactionDetailBinding(Object bindingComponent, View root,
            LinearLayout rootLayout) {
        // The 0 tells the base class there are no local observable fields to track.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }

    /**
     * The cast is valid only for a view inflated from
     * orderconfirmation_item_seemore_transaction_detail.
     */
    public static OrderconfirmationItemSeemoreTransactionDetailBinding bind(@NonNull View view) {
        return (OrderconfirmationItemSeemoreTransactionDetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.orderconfirmation_item_seemore_transaction_detail);
    }

    @NonNull
    public static OrderconfirmationItemSeemoreTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        // Inflates with a null parent and attachToParent set to false, so the caller must attach
        // the returned root itself.
        return (OrderconfirmationItemSeemoreTransactionDetailBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.orderconfirmation_item_seemore_transaction_detail, null, false, bindingComponent);
    }
}
