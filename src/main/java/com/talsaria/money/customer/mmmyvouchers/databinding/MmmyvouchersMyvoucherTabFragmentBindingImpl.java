/*
 * Concrete binding for the tab fragment layout. It finds its views by slot and passes lifecycle,
 * invalidation and execution on to the nested loading screen binding. The constructor fills a
 * six-slot array with mapBindings and casts each slot into a parent field. After that, a change in
 * the loading screen sets bit 0x1 of mDirtyFlags through onFieldChange, invalidateAll sets bit
 * 0x2, and executeBindings clears both and runs the nested binding.
 */
package com.talsaria.money.customer.mmmyvouchers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class MmmyvouchersMyvoucherTabFragmentBindingImpl extends MmmyvouchersMyvoucherTabFragmentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots: 0 is the root, 1 the container holding the include, 2 the included
        // loading screen binding, and 3 to 5 the views listed in sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The view in slot 1 holds one base_view_screen_loading include, and its binding is stored
        // in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"base_view_screen_loading"},
            new int[] {2},
            new int[] {com.talsaria.money.customer.base.R.layout.base_view_screen_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talsaria.money.customer.mmmyvouchers.R.id.toolbar, 3);
        sViewsWithIds.put(com.talsaria.money.customer.mmmyvouchers.R.id.tabLayout, 4);
        sViewsWithIds.put(com.talsaria.money.customer.mmmyvouchers.R.id.viewPager, 5);
    }

    public MmmyvouchersMyvoucherTabFragmentBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MmmyvouchersMyvoucherTabFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.talsaria.money.customer.base.databinding.BaseViewScreenLoadingBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.talsaria.money.customer.base.widget.ToolbarView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        // Registering the nested binding makes its changes arrive at onFieldChange as local field
        // 0.
        setContainedBinding(this.loadingScreen);
        // Clears the tags that mapBindings used to find these views; setRootTag then stores this
        // binding on the root view.
        this.myContainer.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer runs after super returns, so this call replaces its all-ones
        // value with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        loadingScreen.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // flags are 0.
        if (loadingScreen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // local field 0 is the included loading screen, field id 0 is "_all"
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
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingScreen.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(loadingScreen);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
