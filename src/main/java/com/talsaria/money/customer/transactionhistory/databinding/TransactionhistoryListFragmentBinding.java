/*
 * Declares the typed view holder for the transaction-history list layout. It exposes the list, the
 * pull-to-refresh container, the toolbar and the empty-state view as final fields. It offers two
 * ways to get an instance: inflating the layout fresh, or binding to a view that already holds it.
 * Both paths go through the data binding library, and the casts rely on the library returning an
 * instance of this type for that layout.
 */
package com.talsaria.money.customer.transactionhistory.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.transactionhistory.R;

public abstract class TransactionhistoryListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView ordersRecyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final ToolbarView toolbar;
    @NonNull
    public final LinearLayoutCompat noTransactionsView;

    public TransactionhistoryListFragmentBinding(Object _bindingComponent, View _root, RecyclerView ordersRecyclerView,
            SwipeRefreshLayout swipeRefreshLayout, ToolbarView toolbar, LinearLayoutCompat noTransactionsView) {
        // The trailing 0 tells the base class that this layout has no observable fields to track,
        // which matches the subclass whose field-change hook always returns false.
        super(_bindingComponent, _root, 0);
        this.ordersRecyclerView = ordersRecyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.noTransactionsView = noTransactionsView;
    }

    @NonNull
    public static TransactionhistoryListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and without attaching, so the caller must add the root to its
        // container; the default component is whatever was set globally and may be null.
        return (TransactionhistoryListFragmentBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.transactionhistory_list_fragment, null, false, defaultComponent);
    }

    public static TransactionhistoryListFragmentBinding bind(@NonNull View view) {
        return (TransactionhistoryListFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.transactionhistory_list_fragment);
    }
}
