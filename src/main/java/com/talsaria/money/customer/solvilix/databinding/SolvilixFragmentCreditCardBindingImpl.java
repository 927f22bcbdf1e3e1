/*
 * Connects the credit card fragment layout's views to the SolvilixFragmentCreditCardBinding fields
 * and keeps a dirty flag that the data binding library checks to decide when to rebind. The public
 * constructor walks the view tree with mapBindings. The private constructor casts the views it
 * finds, hands the RecyclerView to the superclass, and then marks everything dirty. There are no
 * variables or observable fields, so executeBindings only clears the flag.
 */
package com.talsaria.money.customer.solvilix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class SolvilixFragmentCreditCardBindingImpl extends SolvilixFragmentCreditCardBinding {

    /**
     * Maps each child view id to its slot in the bindings array. Slot 0 is kept for the layout
     * root, so these ids take slots 1 to 4.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talsaria.money.customer.solvilix.R.id.rcv_credit_card, 1);
        sViewsWithIds.put(com.talsaria.money.customer.solvilix.R.id.guidelineCenter, 2);
        sViewsWithIds.put(com.talsaria.money.customer.solvilix.R.id.iv_logo_visa, 3);
        sViewsWithIds.put(com.talsaria.money.customer.solvilix.R.id.iv_logo_master, 4);
    }

    public SolvilixFragmentCreditCardBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The 5 is the array size: the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private SolvilixFragmentCreditCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[1]
            );
        // views without a field in the binding are only type-checked
        Guideline guidelineCenter = (Guideline) bindings[2];
        // If the view at this id has a different type, a ClassCastException is thrown while the
        // binding is built.
        AppCompatImageView logoMaster = (AppCompatImageView) bindings[4];
        AppCompatImageView logoVisa = (AppCompatImageView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag with 1, so hasPendingBindings reports true until
        // the first executeBindings.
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
