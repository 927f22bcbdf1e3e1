/*
 * Concrete binding for a bank search result row that finds its views once and keeps a single dirty
 * flag. A four-slot array is filled through sViewsWithIds. Slots 1 and 2 become the logo and name
 * fields, and slot 3 is cast and dropped. Marking the binding dirty in the constructor triggers
 * one rebind, and executeBindings only clears that flag because the row has no variables.
 */
package com.talsaria.money.customer.fundinvn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsaria.money.customer.fundinvn.R;

public class FundinvnFragmentChooseBankSearchItemBindingImpl extends FundinvnFragmentChooseBankSearchItemBinding {

    /**
     * Slots 1 to 3 hold the logo, name and next arrow, and slot 0 is the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.iv_next, 3);
    }

    public FundinvnFragmentChooseBankSearchItemBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Array size 4 matches the root plus three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FundinvnFragmentChooseBankSearchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 must be the logo and name in that order, matching the base constructor's
        // parameters.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // the next arrow is only type-checked, not kept
        AppCompatImageView ivNext = (AppCompatImageView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's string tag is removed just above, and this binding is then kept on the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A nonzero flag marks pending work, and 0x1 is the only value this class sets.
                mDirtyFlags = 0x1L;
        }
        // Triggers a rebind that ends in executeBindings clearing the flag.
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
        // The row declares no variables, so every id is accepted without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so no change leads to a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Binding consists only of resetting the flag, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
