/*
 * Typed handle for the transaction header layout, exposing its avatar image and its key and value
 * texts. Static entry points either inflate that layout or wrap a view already inflated from it.
 * Both paths call the library with its default binding component, which builds the binding
 * registered for the layout resource, and cast the result back to this type. Subclasses receive
 * the three views through the constructor and keep them in final fields, so the references never
 * change after construction.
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

public abstract class OrderconfirmationItemTransactionHeaderBinding extends ViewDataBinding {

    /**
     * Set to 0 in the static block and never read in this class.
     */
    public static final int DEFAULT_VALUE;
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final TextView keyView;
    @NonNull
    public final TextView valueView;
    static {
        DEFAULT_VALUE = 0;
    }
    public OrderconfirmationItemTransactionHeaderBinding(Object _bindingComponent, View _root
        , ImageView avatarView, TextView keyView, TextView valueView) {
        // Passes 0 as the number of observed local fields, so the parent tracks no observables for
        // this binding.
        super(_bindingComponent, _root, 0);
        this.avatarView = avatarView;
        this.keyView = keyView;
        this.valueView = valueView;
    }
    @NonNull
    public static OrderconfirmationItemTransactionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // With no parent, the root gets no layout params from a container and stays detached.
        return (OrderconfirmationItemTransactionHeaderBinding)inflateInternal(inflater, R.layout.orderconfirmation_item_transaction_header, null, false, component);
    }

    @NonNull
    public static OrderconfirmationItemTransactionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
          boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Passing the parent lets the root take layout params from it; attachToRoot decides
        // whether the root is also added to it as a child.
        return (OrderconfirmationItemTransactionHeaderBinding)inflateInternal(inflater, R.layout.orderconfirmation_item_transaction_header, root, attachToRoot, component);
    }
    public static OrderconfirmationItemTransactionHeaderBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout. The layout id tells the library which
        // binding to build.
        return (OrderconfirmationItemTransactionHeaderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.orderconfirmation_item_transaction_header);
    }
}
