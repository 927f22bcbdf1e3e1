/*
 * Binds the province list screen, whose only dynamic part is the included loading screen. This
 * binding links the include as a contained binding, invalidates it together with itself, passes it
 * the lifecycle owner and rebinds it on every pass. No variable is stored and no other view is
 * bound, so bit 0x2 from invalidateAll and bit 0x1 from a loading-screen change only mark the
 * binding as pending.
 */
package com.talsaria.money.customer.mmnearbyagents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;


import com.talsaria.money.customer.mmnearbyagents.R;

public class MmnearbyagentsProvinceListFragmentBindingImpl extends MmnearbyagentsProvinceListFragmentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The loading layout is included inside slot 1, the container, and its binding goes in
        // slot 2. The toolbar and list take slots 3 and 4, and the root takes slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"base_view_screen_loading"},
            new int[] {2},
            new int[] {com.talsaria.money.customer.base.R.layout.base_view_screen_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBarView, 3);
        sViewsWithIds.put(R.id.rvProvince, 4);
    }

    public MmnearbyagentsProvinceListFragmentBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Five slots cover the root, the container, the include and the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MmnearbyagentsProvinceListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root
            , (com.talsaria.money.customer.base.databinding.BaseViewScreenLoadingBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.talsaria.money.customer.base.widget.RecyclerSwipeRefreshView) bindings[4]
            , (com.talsaria.money.customer.base.widget.ToolbarView) bindings[3]
            );
        // Marks this binding as the container of the included loading screen.
        setContainedBinding(this.loadingView);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.containerLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with bit 0x2 and queues the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own flags, so it must be invalidated separately to redraw fully.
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
        // Also pending when only the included loading screen has work left.
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and ignores the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the include so its LiveData bindings follow the same lifecycle.
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // loadingView
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because no view of this binding depends on
            // them.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings on every pass, which is how a loading-screen change
        // reaches the screen.
        executeBindingsOn(loadingView);
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
