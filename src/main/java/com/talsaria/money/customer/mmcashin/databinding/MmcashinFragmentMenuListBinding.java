/*
 * Declares the binding for the mmcashin_fragment_menu_list layout. It exposes a nested
 * loading-view binding, a RelativeLayout container, a swipe-refresh recycler view and a toolbar as
 * fields. Static bind and inflate helpers resolve the layout through the default
 * DataBindingComponent. The concrete subclass supplies these fields after mapping them from the
 * inflated view tree.
 */
package com.talsaria.money.customer.mmcashin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.databinding.BaseViewScreenLoadingBinding;
import com.talsaria.money.customer.base.widget.RecyclerSwipeRefreshView;
import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.mmcashin.R;

public abstract class MmcashinFragmentMenuListBinding extends ViewDataBinding {

    @NonNull
    public final BaseViewScreenLoadingBinding loadingView;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final RecyclerSwipeRefreshView recyclerRefresh;

    @NonNull
    public final ToolbarView toolbar;

    public MmcashinFragmentMenuListBinding(Object _bindingComponent, View _root, BaseViewScreenLoadingBinding loadingView, RelativeLayout container, RecyclerSwipeRefreshView recyclerRefresh, ToolbarView toolbar) {
        // The third argument is the count of observed local fields; the single one is the included
        // loading binding, which the subclass handles as local field 0.
        super(_bindingComponent, _root, 1);
        this.loadingView = loadingView;
        this.container = container;
        this.recyclerRefresh = recyclerRefresh;
        this.toolbar = toolbar;
    }

    public static MmcashinFragmentMenuListBinding bind(@NonNull View view) {
        // The view must be the root of this layout; the result is cast to this abstract type and
        // is backed by the concrete subclass.
        return (MmcashinFragmentMenuListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mmcashin_fragment_menu_list);
    }

    @NonNull
    public static MmcashinFragmentMenuListBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and attachToRoot false, so no parent layout params apply and the
        // caller must add the returned root to a container itself.
        return (MmcashinFragmentMenuListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mmcashin_fragment_menu_list, null, false, component);
    }
}
