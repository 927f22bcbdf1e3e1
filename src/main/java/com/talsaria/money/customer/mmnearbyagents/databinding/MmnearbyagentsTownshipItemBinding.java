/*
 * Holds typed references to the four views of the township list item layout: an indicator image,
 * the root constraint layout, a nested list of services and the township name text. Callers get an
 * instance from bind, for a view tree that already exists, or from inflate, which builds a new
 * tree. Both go through the default binding component and cast the result, so the layout resource
 * must resolve to this binding type.
 */
package com.talsaria.money.customer.mmnearbyagents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.mmnearbyagents.R;

public abstract class MmnearbyagentsTownshipItemBinding extends ViewDataBinding {

    /**
     * No observable local fields exist, which matches the 0 passed as the field count to the base
     * constructor.
     */
    public static final int LOCAL_FIELD_COUNT = 0;
    @NonNull
    public final ImageView indicator;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final RecyclerView servicesList;
    @NonNull
    public final TextView townshipName;

    public MmnearbyagentsTownshipItemBinding(Object _bindingComponent, View _root, ImageView indicator, ConstraintLayout root, RecyclerView servicesList, TextView townshipName) {
        // The last argument tells the base class how many observed-field listener slots to
        // reserve; here none are needed.
        super(_bindingComponent, _root, 0);
        this.indicator = indicator;
        this.root = root;
        this.servicesList = servicesList;
        this.townshipName = townshipName;
    }

    public static MmnearbyagentsTownshipItemBinding bind(@NonNull View view) {
        return (MmnearbyagentsTownshipItemBinding) ViewDataBinding.bind(
                DataBindingUtil.getDefaultComponent(), view, R.layout.mmnearbyagents_township_item);
    }

    @NonNull
    public static MmnearbyagentsTownshipItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // A null parent with attach set to false means the row comes back detached, so the caller
        // must add it to a container.
        return (MmnearbyagentsTownshipItemBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.mmnearbyagents_township_item, null, false, defaultComponent);
    }
}
