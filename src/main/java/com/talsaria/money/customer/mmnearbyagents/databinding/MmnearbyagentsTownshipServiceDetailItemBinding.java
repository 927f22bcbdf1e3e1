/*
 * Holds references to the root layout and the service-name text of one service row. bind attaches
 * to an existing view, and inflate builds a detached tree; both cast the default component's
 * result for the row layout.
 */
package com.talsaria.money.customer.mmnearbyagents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.mmnearbyagents.R;

public abstract class MmnearbyagentsTownshipServiceDetailItemBinding extends ViewDataBinding {

    /**
     * Reports no observable local fields, consistent with the 0 passed to the base constructor.
     */
    public static final int LOCAL_FIELD_COUNT = 0;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView serviceName;

    public MmnearbyagentsTownshipServiceDetailItemBinding(Object _bindingComponent, View _root, ConstraintLayout root, TextView serviceName) {
        // The 0 means no observed-field listener slots are reserved.
        super(_bindingComponent, _root, 0);
        this.root = root;
        this.serviceName = serviceName;
    }

    public static MmnearbyagentsTownshipServiceDetailItemBinding bind(@NonNull View view) {
        return (MmnearbyagentsTownshipServiceDetailItemBinding) ViewDataBinding.bind(
                DataBindingUtil.getDefaultComponent(), view, R.layout.mmnearbyagents_township_service_detail_item);
    }

    @NonNull
    public static MmnearbyagentsTownshipServiceDetailItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // A null parent with attach set to false leaves the row detached, so the caller must place
        // it in a container.
        return (MmnearbyagentsTownshipServiceDetailItemBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.mmnearbyagents_township_service_detail_item, null, false, defaultComponent);
    }
}
