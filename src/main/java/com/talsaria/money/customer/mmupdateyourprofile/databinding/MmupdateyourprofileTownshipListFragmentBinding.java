/*
 * Declares the typed binding for the township list screen. It holds one public field per view that
 * code needs to reach, plus the bindable view model, and two factories that build the binding from
 * the layout resource. The concrete subclass fills these fields from the mapped view array and
 * drives their visibility from the view model's LiveData. Callers either inflate a fresh view tree
 * or bind one that already exists.
 */
package com.talsaria.money.customer.mmupdateyourprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.base.databinding.BaseViewScreenLoadingBinding;
import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.mmupdateyourprofile.presentation.township.MMUpdateYourProfileTownshipViewModel;

public abstract class MmupdateyourprofileTownshipListFragmentBinding extends ViewDataBinding {
    /**
     * Set through setVariable in the subclass; a new value marks the bindings dirty so both
     * visibility rules run again.
     */
    @Bindable
    public MMUpdateYourProfileTownshipViewModel mViewModel;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final BaseViewScreenLoadingBinding loadingScreen;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final FrameLayout layoutSearchBack;
    @NonNull
    public final RelativeLayout loadingLayout;
    @NonNull
    public final RecyclerView rvItemList;
    @NonNull
    public final ToolbarView toolbar;

    public MmupdateyourprofileTownshipListFragmentBinding(Object obj, View view, BaseViewScreenLoadingBinding baseViewScreenLoadingBinding, EditText editText, ImageView imageView, RelativeLayout relativeLayout, FrameLayout frameLayout, RelativeLayout relativeLayout2, RecyclerView recyclerView, ToolbarView toolbarView) {
        // The 3 is the count of observed local fields, matching ids 0 to 2 that the subclass uses
        // for the included loading screen and the two LiveData values.
        super(obj, view, 3);
        this.loadingScreen = baseViewScreenLoadingBinding;
        this.etSearch = editText;
        this.ivClear = imageView;
        this.contentLayout = relativeLayout;
        this.layoutSearchBack = frameLayout;
        this.loadingLayout = relativeLayout2;
        this.rvItemList = recyclerView;
        this.toolbar = toolbarView;
    }

    /**
     * Reuses a view tree already inflated from this layout, with the default component, instead of
     * inflating a new one.
     */
    public static MmupdateyourprofileTownshipListFragmentBinding bind(@NonNull View view) {
        return (MmupdateyourprofileTownshipListFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.talsaria.money.customer.mmupdateyourprofile.R.layout.mmupdateyourprofile_township_list_fragment);
    }

    @NonNull
    public static MmupdateyourprofileTownshipListFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
        // A null parent and false for attach give the caller a detached tree, so the caller must
        // add the root view itself.
        return (MmupdateyourprofileTownshipListFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, com.talsaria.money.customer.mmupdateyourprofile.R.layout.mmupdateyourprofile_township_list_fragment, null, false, dataBindingComponent);
    }
}
