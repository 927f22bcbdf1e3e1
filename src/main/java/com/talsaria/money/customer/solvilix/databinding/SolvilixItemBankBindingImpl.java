/*
 * Builds the bank row binding from an inflated row. mapBindings fills four slots: the root in slot
 * 0, then iv_bank_logo, tv_bank_name and iv_next in slots 1 to 3, as the id map assigns them.
 * Slots 1 and 2 become logo and bankName, while slot 3 is only cast. The constructor then clears
 * the root tag, stores the binding on the root and invalidates, so the first executeBindings
 * clears the dirty flag.
 */
package com.talsaria.money.customer.solvilix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class SolvilixItemBankBindingImpl extends SolvilixItemBankBinding {

    /**
     * Each key is a view resource id and each value its index in the bindings array. For example,
     * tv_bank_name maps to 2, so bindings[2] is cast to AppCompatTextView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talsaria.money.customer.solvilix.R.id.iv_bank_logo, 1);
        sViewsWithIds.put(com.talsaria.money.customer.solvilix.R.id.tv_bank_name, 2);
        sViewsWithIds.put(com.talsaria.money.customer.solvilix.R.id.iv_next, 3);
    }

    public SolvilixItemBankBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private SolvilixItemBankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        // views without a field in the binding are only type-checked
        AppCompatImageView nextIcon = (AppCompatImageView) bindings[3];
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
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No fields are observed, so any localFieldId falls through the empty switch and false is
     * returned.
     */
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
