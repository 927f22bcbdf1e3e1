/*
 * Binds the face/touch ID setup layout to its views with no variables or expressions. The ID table
 * places six views in slots 1 to 6 of the array mapBindings fills, the constructor passes five of
 * them to the base class, and mDirtyFlags is the only state: rebind requests set it and
 * executeBindings just clears it.
 */
package com.talsaria.money.customer.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talsaria.money.customer.auth.R;

public class AuthFragmentFaceTouchIdBindingImpl extends AuthFragmentFaceTouchIdBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must agree with the indexes the constructor reads; tvSetup in slot 2
        // becomes the base class's fourth view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivTouchId, 1);
        sViewsWithIds.put(R.id.tvSetup, 2);
        sViewsWithIds.put(R.id.tvDescription, 3);
        sViewsWithIds.put(R.id.ll_enable_face_touch_id, 4);
        sViewsWithIds.put(R.id.tv_enable_face_touch_id, 5);
        sViewsWithIds.put(R.id.tvSetupLater, 6);
    }
    /**
     * -1L marks everything pending until the first pass.
     */
    public long mDirtyFlags = -1L;

    public AuthFragmentFaceTouchIdBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Seven slots: 0 for the root plus slots 1 to 6 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private AuthFragmentFaceTouchIdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            );
        // Views the base binding does not keep are still type-checked
        ImageView ivTouchId = (ImageView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        // Nothing is bound here, so any id is reported as set without being stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the pending flag; no view values are pushed because the layout has no bound
        // expressions.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
