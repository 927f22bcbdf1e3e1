/*
 * Builds the card row binding from an inflated view tree. The id map gives iv_credit,
 * tv_credit_name, tv_credit_number and iv_next slots 1 to 4, after the root at slot 0. The first
 * three become creditLogo, creditName and creditNumber, and the last is only cast. Construction
 * ends by clearing the root tag, storing the binding on the root and marking it dirty; with no
 * variables, executeBindings only resets that flag.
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

public class SolvilixItemCreditCardBindingImpl extends SolvilixItemCreditCardBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talsaria.money.customer.solvilix.R.id.iv_credit, 1);
        sViewsWithIds.put(com.talsaria.money.customer.solvilix.R.id.tv_credit_name, 2);
        sViewsWithIds.put(com.talsaria.money.customer.solvilix.R.id.tv_credit_number, 3);
        sViewsWithIds.put(com.talsaria.money.customer.solvilix.R.id.iv_next, 4);
    }

    public SolvilixItemCreditCardBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five slots: index 0 for the root plus the four mapped ids. A smaller count would leave
        // no room for index 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private SolvilixItemCreditCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        // views without a field in the binding are only type-checked
        AppCompatImageView nextIcon = (AppCompatImageView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and asks for a rebind.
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
            // True from construction until executeBindings has reset the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and reports it as set without storing anything.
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
