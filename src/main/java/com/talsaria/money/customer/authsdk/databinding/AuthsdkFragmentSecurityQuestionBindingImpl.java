/*
 * Concrete binding for the security question layout that wires the inflated tree into the parent's
 * four fields. The static table gives each identified view a slot, and mapBindings fills a
 * five-slot array with the root ConstraintLayout at slot 0. The private constructor casts the
 * slots in the order the parent's constructor expects. No variables are bound, so the dirty-flag
 * methods just mark a rebind as pending and executeBindings clears the mark.
 */
package com.talsaria.money.customer.authsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.android.core.widgets.CommonButtonLoading;
import com.talsaria.money.customer.authsdk.R;
import com.talsaria.money.customer.base.widget.ToolbarView;

public class AuthsdkFragmentSecurityQuestionBindingImpl extends AuthsdkFragmentSecurityQuestionBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        // Slot 2 here is the mandatory-question text, while in the security image layout slot 2 is
        // the description; each Impl's table matches only its own layout.
        sViewsWithIds.put(R.id.txt_question_mandatory, 2);
        sViewsWithIds.put(R.id.rcv_security_question, 3);
        sViewsWithIds.put(R.id.btn_continue, 4);
    }

    public AuthsdkFragmentSecurityQuestionBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private AuthsdkFragmentSecurityQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects the button, list, toolbar and text, which come from slots 4, 3, 1 and
        // 2.
        super(bindingComponent, root
            , (CommonButtonLoading) bindings[4]
            , (RecyclerView) bindings[3]
            , (ToolbarView) bindings[1]
            , (TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The field initializer has already set every flag bit; this narrows the flags to 0x1 and
        // schedules the first executeBindings.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
