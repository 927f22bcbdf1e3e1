/*
 * Connects the security-question screen layout to its view handles and keeps a one-bit record of
 * whether a binding pass is pending. The public constructor walks the inflated tree with
 * mapBindings and fills a five-slot array. Slot 0 is the root ConstraintLayout, and the button,
 * list, toolbar and mandatory-text view are passed on to the parent constructor. Because no
 * variable or observable field is bound, invalidateAll only sets the flag and executeBindings only
 * clears it, without touching any view.
 */
package com.talsaria.money.customer.auth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaria.money.customer.auth.R;

public class AuthFragmentSecurityQuestionBindingImpl extends AuthFragmentSecurityQuestionBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. The root fills slot 0 without an
        // entry, which makes five slots in all and is why mapBindings is called with 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.txt_question_mandatory, 2);
        sViewsWithIds.put(R.id.rcv_security_question, 3);
        sViewsWithIds.put(R.id.btn_continue, 4);
    }

    public AuthFragmentSecurityQuestionBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private AuthFragmentSecurityQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.talsaria.money.android.core.widgets.CommonButtonLoading) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.talsaria.money.customer.base.widget.ToolbarView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass once the views are in place.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, and hasPendingBindings reports any
                // non-zero value as pending.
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
        // Returns true for every id although nothing is stored, so a caller cannot tell from this
        // result whether a variable was used.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll keeps a concurrent invalidate from
            // being lost between the read and the reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
