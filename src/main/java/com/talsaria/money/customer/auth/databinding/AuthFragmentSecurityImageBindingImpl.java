/*
 * Fills the security-image binding's three view fields from the inflated layout and does no other
 * binding. mapBindings places four IDs in slots 1 to 4 with the root in slot 0; slots 1, 3 and 4
 * go to the base class, slot 2 is only cast, and the root's tag is cleared. mDirtyFlags is the
 * only state, marked pending by invalidateAll and cleared by executeBindings.
 */
package com.talsaria.money.customer.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.android.core.widgets.CommonButtonLoading;
import com.talsaria.money.customer.auth.R;
import com.talsaria.money.customer.base.widget.ToolbarView;

public class AuthFragmentSecurityImageBindingImpl extends AuthFragmentSecurityImageBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The constructor reads these same slot numbers; rcv_security_image in slot 3, for
        // example, becomes rcvSecurityImage.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.txt_image_description, 2);
        sViewsWithIds.put(R.id.rcv_security_image, 3);
        sViewsWithIds.put(R.id.btn_continue, 4);
    }
    public long mDirtyFlags = -1L;

    public AuthFragmentSecurityImageBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five slots: the root at 0 and the four mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private AuthFragmentSecurityImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor's parameters (button, list, toolbar), which are slots
        // 4, 3 and 1.
        super(bindingComponent, root
            , (CommonButtonLoading) bindings[4]
            , (RecyclerView) bindings[3]
            , (ToolbarView) bindings[1]
            );
        // Views the base binding does not keep are still type-checked
        AppCompatTextView txtImageDescription = (AppCompatTextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding pending and schedules the first pass, which only clears the flag.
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
        // No variables here, so any id is reported as set and nothing is stored.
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
}
