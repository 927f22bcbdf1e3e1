/*
 * Wires the views of an input layout that has a recent-entries list into this binding object, and
 * tracks whether a rebind is pending. The public constructor collects the layout's views into a
 * seven-slot array. The private constructor hands five of those views to the parent type and then
 * marks everything dirty. invalidateAll sets the pendingBindingFlags field, hasPendingBindings
 * reads it and executeBindings clears it, each under the object's lock, and no view content is
 * ever written.
 */
package com.talsaria.money.android.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talsaria.money.android.core.R;

public class CoreInputViewWithRecentInputBindingImpl extends CoreInputViewWithRecentInputBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
     * rltParent lands in slot 1 and rcvRecentPhoneNumbers in slot 6, which is why seven slots are
     * requested.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rltParent, 1);
        sViewsWithIds.put(R.id.etValue, 2);
        sViewsWithIds.put(R.id.ivRightImage, 3);
        sViewsWithIds.put(R.id.viewClick, 4);
        sViewsWithIds.put(R.id.tvErrorInput, 5);
        sViewsWithIds.put(R.id.rcvRecentPhoneNumbers, 6);
    }

    public CoreInputViewWithRecentInputBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    /**
     * mapBindings fills slot 1 (rltParent), but it is not passed on here, so the parent type keeps
     * no field for it.
     */
    private CoreInputViewWithRecentInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                pendingBindingFlags = 1L;
        }
        // Asks the library to schedule executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingBindingFlags != 0) {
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
            pendingBindingFlags = 0;
        }
    }
    // dirty flag
    public long pendingBindingFlags = -1L;
}
