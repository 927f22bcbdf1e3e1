/*
 * Connects the menu-row layout to its binding. mapBindings fills a four-slot array: slot 0 is the
 * root, and slots 1 to 3 are the logo, the name and the next arrow. The private constructor passes
 * the first three to the superclass. The dirty-flag methods only record whether a rebind is
 * pending, since the row binds no variables.
 */
package com.talsaria.money.customer.mmcashout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaria.money.customer.mmcashout.R;

public class MmcashoutMenuItemBindingImpl extends MmcashoutMenuItemBinding  {

    /**
     * Slots 1 to 3 are fixed here; the 4 passed to mapBindings is the top slot plus one for the
     * root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.iv_next, 3);
    }
    public long mDirtyFlags = -1L;

    public MmcashoutMenuItemBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    // Receives the views found by mapBindings, indexed as in sViewsWithIds.
    private MmcashoutMenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.talsaria.money.android.core.widgets.CircularImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The next-arrow view is only checked for its type.
        android.widget.ImageView ivNext = (android.widget.ImageView) bindings[3];
        // rootLayout is slot 0, the root itself, so this clears the root's tag before setRootTag
        // stores the binding on it.
        rootLayout.setTag(null);
        setRootTag(root);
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Has nothing to write into the views, so it only clears the flag; hasPendingBindings then
     * returns false until invalidateAll runs again.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
