/*
 * Builds the security image item binding from a 3-slot array: slot 0 is the root
 * `ConstraintLayout`, and slots 1 and 2 come from the id map. The constructor clears the root's
 * tag, stores the binding on the root and marks itself dirty. The dirty flags are guarded by the
 * instance lock and cleared by `executeBindings`. The binding declares no variables and observes
 * no fields, so a binding pass has nothing to write to the views.
 */
package com.talsaria.money.customer.authsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talsaria.money.customer.authsdk.R;

public class AuthsdkItemSecurityImageBindingImpl extends AuthsdkItemSecurityImageBinding  {

    /**
     * `cv_security_image` lands in slot 1, which becomes `cardView`, and `img_security` lands in
     * slot 2, which becomes `securityImage`.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_security_image, 1);
        sViewsWithIds.put(R.id.img_security, 2);
    }

    /**
     * Every bit is set at the start, so the binding reports pending work until the first
     * `executeBindings` call.
     */
    public long mDirtyFlags = -1L;

    public AuthsdkItemSecurityImageBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Three slots: the root plus the two mapped ids. No included layouts are expected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private AuthsdkItemSecurityImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links the root view back to this binding once the field setup is complete.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A nonzero value makes `hasPendingBindings` true until `executeBindings` clears
                // it.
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
        // Returns true for any id and value, and stores neither.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields means no change ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass, since no view property is computed here.
            mDirtyFlags = 0;
        }
    }
}
