package com.talsaria.money.customer.mmupdateyourprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.databinding.BaseViewScreenLoadingBinding;
import com.talsaria.money.customer.base.widget.RecyclerSwipeRefreshView;
import com.talsaria.money.customer.base.widget.ToolbarView;

/**
 * Binding for the province list screen. It holds the included loading binding plus the content
 * layout, list and toolbar.
 */
public abstract class MmupdateyourprofileProvinceListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final BaseViewScreenLoadingBinding loadingView;
    @NonNull
    public final RelativeLayout contentLayout;
    /**
     * Holds the view with id rvProvince.
     */
    @NonNull
    public final RecyclerSwipeRefreshView provinceList;
    /**
     * Holds the view with id toolBarView.
     */
    @NonNull
    public final ToolbarView toolbarView;
    public MmupdateyourprofileProvinceListFragmentBinding(Object _bindingComponent, View _root
        , BaseViewScreenLoadingBinding loadingView
        , RelativeLayout contentLayout
        , RecyclerSwipeRefreshView provinceList
        , ToolbarView toolbarView
    ) {
        // The 1 counts one observed field, the included loading binding, which is local field 0 in
        // onFieldChange.
        super(_bindingComponent, _root, 1);
        this.loadingView = loadingView;
        this.contentLayout = contentLayout;
        this.provinceList = provinceList;
        this.toolbarView = toolbarView;
    }

    /**
     * Inflates the view hierarchy represented by the specified layout file
     * and returns a {@code MmupdateyourprofileProvinceListFragmentBinding} object to access the inflated views.
     *
     * @param inflater   layoutInflater used to inflate the views
     * @return A {@code MmupdateyourprofileProvinceListFragmentBinding} object for the inflated views.
     */
    @NonNull
    public static MmupdateyourprofileProvinceListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach. The caller places the returned root.
        return (MmupdateyourprofileProvinceListFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.talsaria.money.customer.mmupdateyourprofile.R.layout.mmupdateyourprofile_province_list_fragment, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a MmupdateyourprofileProvinceListFragmentBinding to a given root View
     *
     * @param view The root view to bind the binding.
     * @return A {@code MmupdateyourprofileProvinceListFragmentBinding} bound to the root view.
     */
    public static MmupdateyourprofileProvinceListFragmentBinding bind(@NonNull View view) {
        // The view must be the root of the province list fragment layout.
        return (MmupdateyourprofileProvinceListFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.talsaria.money.customer.mmupdateyourprofile.R.layout.mmupdateyourprofile_province_list_fragment);
    }
}
