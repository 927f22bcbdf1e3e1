/*
 * Base binding for the province list screen. It exposes the included loading screen's binding, the
 * container that holds it, the refreshable list and the toolbar as final fields set once in the
 * constructor. inflate builds the layout detached, and bind wraps a view already built from it.
 */
package com.talsaria.money.customer.mmnearbyagents.databinding;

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
import com.talsaria.money.customer.mmnearbyagents.R;

public abstract class MmnearbyagentsProvinceListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final BaseViewScreenLoadingBinding loadingView;
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final RecyclerSwipeRefreshView refreshList;
    @NonNull
    public final ToolbarView toolbarView;

    public MmnearbyagentsProvinceListFragmentBinding(Object _bindingCompo, View _root,  BaseViewScreenLoadingBinding loadingView,  RelativeLayout containerLayout,  RecyclerSwipeRefreshView refreshList,  ToolbarView toolbarView) {
          // The 1 reserves one observable local field, which the subclass uses for the included
          // loading screen in its onFieldChange case 0.
          super(_bindingCompo, _root, 1);
                  // loadingView is a nested binding rather than a view, and its layout is included
                  // inside containerLayout.
                  this.loadingView = loadingView;
              this.containerLayout = containerLayout;
              this.refreshList = refreshList;
              this.toolbarView = toolbarView;
            }
    @NonNull
    public static MmnearbyagentsProvinceListFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
            DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
            // Inflates with no parent and unattached, so the caller places the root view.
            return (MmnearbyagentsProvinceListFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mmnearbyagents_province_list_fragment, null, false, defaultComponent);
          }
    public static MmnearbyagentsProvinceListFragmentBinding bind(@NonNull final android.view.View view) {
            return (MmnearbyagentsProvinceListFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mmnearbyagents_province_list_fragment);
          }
}
