/*
 * Connects the web-view fragment's layout to its binding. The public constructor has mapBindings
 * collect the root, the toolbar and the web view into a three-slot array, and the private
 * constructor hands the last two to the superclass. No variables or observed fields exist, so the
 * dirty flags only record whether a rebind is due.
 */
package com.talsaria.money.customer.mmcashout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaria.money.customer.mmcashout.R;

public class MmcashoutLinkAccWebviewFragmentBindingImpl extends MmcashoutLinkAccWebviewFragmentBinding  {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so the highest
     * index, 2, gives an array size of 3.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBarView, 1);
        sViewsWithIds.put(R.id.webView, 2);
    }
    /**
     * Starts at -1 so every bit reads dirty; invalidateAll narrows it to 1 and executeBindings
     * clears it.
     */
    public long mDirtyFlags = -1L;

    public MmcashoutLinkAccWebviewFragmentBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    // Receives the views found by mapBindings, indexed as in sViewsWithIds.
    private MmcashoutLinkAccWebviewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.talsaria.money.customer.base.widget.ToolbarView) bindings[1]
            , (com.talsaria.money.customer.base.widget.TrueMoneyWebView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once, so the first rebind it requests runs executeBindings.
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

    @Override
    public final void executeBindings() {
        // There are no expressions to push into the views, so this only clears the flags, and
        // hasPendingBindings then reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
