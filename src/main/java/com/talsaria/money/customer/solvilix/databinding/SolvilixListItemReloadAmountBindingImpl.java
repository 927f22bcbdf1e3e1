/*
 * Builds the reload amount row binding from an inflated view tree. The id map lists seven ids in
 * slots 1 to 7, after the root in slot 0, so mapBindings collects eight views. Only group_duitNow
 * (slot 7) and tv_amount (slot 4) are handed to the superclass; the other five are cast to confirm
 * their types. The constructor then clears the root tag, stores the binding on the root and
 * invalidates it. executeBindings only clears the dirty flag because there is nothing to bind.
 */
package com.talsaria.money.customer.solvilix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

public class SolvilixListItemReloadAmountBindingImpl extends SolvilixListItemReloadAmountBinding {

    /**
     * Each entry maps a view id to an explicit index in the bindings array. For example,
     * group_duitNow goes to 7 and tv_amount goes to 4.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talsaria.money.customer.solvilix.R.id.view_payable_amount, 1);
        sViewsWithIds.put(com.talsaria.money.customer.solvilix.R.id.iv_logo, 2);
        sViewsWithIds.put(com.talsaria.money.customer.solvilix.R.id.tv_description, 3);
        sViewsWithIds.put(com.talsaria.money.customer.solvilix.R.id.tv_amount, 4);
        sViewsWithIds.put(com.talsaria.money.customer.solvilix.R.id.iv_duit_logo, 5);
        sViewsWithIds.put(com.talsaria.money.customer.solvilix.R.id.tv_duit_now_description, 6);
        sViewsWithIds.put(com.talsaria.money.customer.solvilix.R.id.group_duitNow, 7);
    }

    public SolvilixListItemReloadAmountBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Eight slots: the root plus the seven mapped ids, so 7 is the highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private SolvilixListItemReloadAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Group) bindings[7]
            , (AppCompatTextView) bindings[4]
            );
        // views without a field in the binding are only type-checked
        AppCompatImageView duitLogo = (AppCompatImageView) bindings[5];
        AppCompatImageView logo = (AppCompatImageView) bindings[2];
        AppCompatTextView description = (AppCompatTextView) bindings[3];
        AppCompatTextView duitNowDescription = (AppCompatTextView) bindings[6];
        // view_payable_amount is a nested ConstraintLayout; any other type there throws
        // ClassCastException during construction.
        ConstraintLayout payableAmountView = (ConstraintLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit; this sets the flag to 1 and requests a
        // rebind.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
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
