/*
 * Binds the transaction footer item layout, which has no variables. The static id table tells
 * mapBindings which child views to gather into a five-slot array. The private constructor passes
 * three of those views to the parent binding, links this binding to the root and schedules a
 * rebind. The dirty flag is the only state shared by invalidateAll, hasPendingBindings and
 * executeBindings, and each touches it under the instance lock; rebinding just clears it and never
 * writes to a view.
 */
package com.talsaria.money.customer.orderconfirmation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaria.money.customer.orderconfirmation.R;

public class OrderconfirmationItemTransactionFooterBindingImpl extends OrderconfirmationItemTransactionFooterBinding {

    /**
     * Gives each child id its slot in the array from mapBindings, with slot 0 held by the root
     * layout. For example, tvKey lands in slot 3 and becomes the parent's first view argument.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewLine, 1);
        sViewsWithIds.put(R.id.ivAvatar, 2);
        sViewsWithIds.put(R.id.tvKey, 3);
        sViewsWithIds.put(R.id.tvValue, 4);
    }

    public OrderconfirmationItemTransactionFooterBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The size, 5, must exceed the largest slot, 4, or mapBindings would have no room for
        // tvValue.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private OrderconfirmationItemTransactionFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        // The avatar view is only type-checked; this binding does not keep it.
        android.widget.ImageView avatarView = (android.widget.ImageView) bindings[2];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from that view later;
        // invalidateAll then asks for the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is nothing to bind. This also replaces the
                // all-ones start value, which the field initializer sets after the parent
                // constructor returns but before this body runs.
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
        // There are no variables, so every id is reported as handled and the value is dropped.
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
            // Clearing the flag is the whole pass, so hasPendingBindings returns false afterwards
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
