/*
 * Fills the location binding's view fields from the inflated layout and does no other binding
 * work. mapBindings places the five IDs in the table into slots 1 to 5 with the root in slot 0,
 * and the constructor hands all six slots to the base class. mDirtyFlags is the only state, set by
 * rebind requests and cleared by executeBindings.
 */
package com.talsaria.money.customer.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talsaria.money.android.core.widgets.CommonButtonLoading;
import com.talsaria.money.customer.auth.R;
import com.talsaria.money.customer.base.widget.ToolbarView;

public class AuthFragmentLocationBindingImpl extends AuthFragmentLocationBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each slot must match the constructor's cast; slot 5, for example, is read as the
        // CommonButtonLoading btnNext.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ivLocation, 2);
        sViewsWithIds.put(R.id.tv_location, 3);
        sViewsWithIds.put(R.id.tv_accessLocation, 4);
        sViewsWithIds.put(R.id.btn_next, 5);
    }
    public long mDirtyFlags = -1L;

    public AuthFragmentLocationBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Size 6 is the root slot plus the five mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private AuthFragmentLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CommonButtonLoading) bindings[5]
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[2]
            , (ToolbarView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Slot 0 is the root layout itself, stored as relativeLayoutRoot; its plain tag is cleared
        // once the views are mapped.
        this.relativeLayoutRoot.setTag(null);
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here; any id is reported as set and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole pass, since no view values are bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
