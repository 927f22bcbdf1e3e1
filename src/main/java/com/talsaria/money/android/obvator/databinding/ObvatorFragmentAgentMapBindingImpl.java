/*
 * Concrete binding for the agent map fragment layout. It maps the root ConstraintLayout and the
 * web view and binds no data. executeBindings only clears the dirty flag, so the web view is
 * driven entirely by code outside this binding.
 */
package com.talsaria.money.android.obvator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ObvatorFragmentAgentMapBindingImpl extends ObvatorFragmentAgentMapBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The web view is found by id at slot 1. The root at slot 0 is found by its binding tag.
        sViewsWithIds.put(com.talsaria.money.android.obvator.R.id.wvMap, 1);
    }

    public ObvatorFragmentAgentMapBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 2 is the array length, covering slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ObvatorFragmentAgentMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.talsaria.money.customer.base.widget.TrueMoneyWebView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding on the root lets a later DataBindingUtil lookup on that view return
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, meaning a full invalidation.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag ends the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
