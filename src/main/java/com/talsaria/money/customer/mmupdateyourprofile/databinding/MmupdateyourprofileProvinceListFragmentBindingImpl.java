/*
 * Binds the province list screen: a root ConstraintLayout, a RelativeLayout content area holding
 * an included loading-screen binding, a toolbar and a swipe-refresh recycler view. The constructor
 * fills a 5-slot array through mapBindings, passes slots 1 to 4 to the parent, links the included
 * binding and marks everything dirty. mDirtyFlags uses 0x1 for a change in the loading binding and
 * 0x2 for a full rebind. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each forward to loadingView.
 */
package com.talsaria.money.customer.mmupdateyourprofile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaria.money.customer.mmupdateyourprofile.BR;
import com.talsaria.money.customer.mmupdateyourprofile.R;

public class MmupdateyourprofileProvinceListFragmentBindingImpl extends MmupdateyourprofileProvinceListFragmentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots; the include lives inside slot 1, the content layout, and its binding fills
        // slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"base_view_screen_loading"},
            new int[] {2},
            new int[] {com.talsaria.money.customer.base.R.layout.base_view_screen_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        // The rvProvince view lands in slot 4 and reaches the parent as provinceList.
        sViewsWithIds.put(R.id.toolBarView, 3);
        sViewsWithIds.put(R.id.rvProvince, 4);
    }

    public MmupdateyourprofileProvinceListFragmentBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MmupdateyourprofileProvinceListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.talsaria.money.customer.base.databinding.BaseViewScreenLoadingBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.talsaria.money.customer.base.widget.RecyclerSwipeRefreshView) bindings[4]
            , (com.talsaria.money.customer.base.widget.ToolbarView) bindings[3]
            );
        // Registers loadingView as contained in this binding, so its rebinds are driven from here.
        setContainedBinding(this.loadingView);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1, so flags of 0x3 become 0x2.
                mDirtyFlags = 0x2L;
        }
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if the included binding still has work, even when this one is clean.
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; any id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is loadingView, the single observed field the parent registers.
                return onChangeLoadingView((com.talsaria.money.customer.base.databinding.BaseViewScreenLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingView(com.talsaria.money.customer.base.databinding.BaseViewScreenLoadingBinding LoadingView, int fieldId) {
        // Only an all-fields change sets 0x1 and asks for a rebind, turning 0x2 into 0x3; other
        // field IDs return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work after this binding's flags are cleared.
        executeBindingsOn(loadingView);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
