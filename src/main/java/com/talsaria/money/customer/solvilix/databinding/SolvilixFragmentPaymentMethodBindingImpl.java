/*
 * Builds the payment method fragment binding from an inflated view tree. The id map places
 * toolbar, tab_layout and pager in slots 1 to 3, after the root in slot 0. The pager and the tab
 * layout are handed to the superclass, while the toolbar is only cast. Afterwards the root's tag
 * is cleared, the binding is stored on the root, and a rebind is requested; with no variables,
 * that rebind just clears the dirty flag.
 */
package com.talsaria.money.customer.solvilix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.talsaria.money.customer.base.widget.ToolbarView;
import com.google.android.material.tabs.TabLayout;

public class SolvilixFragmentPaymentMethodBindingImpl extends SolvilixFragmentPaymentMethodBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talsaria.money.customer.solvilix.R.id.toolbar, 1);
        sViewsWithIds.put(com.talsaria.money.customer.solvilix.R.id.tab_layout, 2);
        sViewsWithIds.put(com.talsaria.money.customer.solvilix.R.id.pager, 3);
    }

    public SolvilixFragmentPaymentMethodBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Four slots: the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private SolvilixFragmentPaymentMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the root first and the binding component last, so the arguments
        // here are ordered differently from the other bindings.
        super(root
            , (ViewPager2) bindings[3]
            , (TabLayout) bindings[2]
            , bindingComponent
            );
        // views without a field in the binding are only type-checked
        ToolbarView toolbar = (ToolbarView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every flag bit; it replaces the flag with 1 and
        // schedules executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
