/*
 * Concrete binding for announcement_detail_fragment. It collects the ConstraintLayout root, the
 * ToolbarView and the web view with one mapBindings call and passes the last two to its parent. A
 * single dirty bit tracks pending work: invalidateAll sets it, and executeBindings clears it
 * without touching any view.
 */
package com.talsaria.money.customer.announcement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AnnouncementDetailFragmentBindingImpl extends AnnouncementDetailFragmentBinding {

    /**
     * toolBarView maps to slot 1 and webView to slot 2. Slot 0 is the root, so the bindings array
     * needs three entries.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talsaria.money.customer.announcement.R.id.toolBarView, 1);
        sViewsWithIds.put(com.talsaria.money.customer.announcement.R.id.webView, 2);
    }

    public AnnouncementDetailFragmentBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private AnnouncementDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.talsaria.money.customer.base.widget.ToolbarView) bindings[1]
            , (com.talsaria.money.customer.base.widget.TrueMoneyWebView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view after its layout tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. It replaces the all-ones initial value once the constructor
                // runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock so the check agrees with the writes made in invalidateAll and
            // executeBindings.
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
    public final void executeBindings() {
        synchronized(this) {
            // Marks the work as done. No view is updated here.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: nothing is observed, so nothing requests a rebind.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
