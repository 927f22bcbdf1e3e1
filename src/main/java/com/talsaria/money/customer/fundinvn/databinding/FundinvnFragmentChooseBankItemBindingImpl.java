/*
 * Concrete binding for a bank list item that looks up its views once and then tracks only a single
 * dirty flag. Views are collected into a five-slot array. Slots 2 and 3 become the logo and name
 * fields, while slots 1 and 4 are cast but dropped. Construction ends by marking the binding
 * dirty, and the next executeBindings clears it, since no variables or expressions exist.
 */
package com.talsaria.money.customer.fundinvn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsaria.money.customer.fundinvn.R;

public class FundinvnFragmentChooseBankItemBindingImpl extends FundinvnFragmentChooseBankItemBinding {

    /**
     * Gives each view id its slot in the bindings array; slot 0 is reserved for the root
     * ConstraintLayout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clNonSearchLayout, 1);
        sViewsWithIds.put(R.id.ivBankLogo, 2);
        sViewsWithIds.put(R.id.tvBankName, 3);
        sViewsWithIds.put(R.id.ivRightChevronSelector, 4);
    }

    public FundinvnFragmentChooseBankItemBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Size 5 is the root plus four ids, so the largest slot is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    /**
     * The slot numbers here must agree with sViewsWithIds, or the casts would hit the wrong views.
     */
    private FundinvnFragmentChooseBankItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // these views are only type-checked, not kept
        ConstraintLayout clNonSearchLayout = (ConstraintLayout) bindings[1];
        AppCompatImageView ivRightChevronSelector = (AppCompatImageView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The string tag on the root is cleared just before this line, and then this binding is
        // stored on the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag used, and any nonzero value reads as pending.
                mDirtyFlags = 0x1L;
        }
        // Asks for a rebind so executeBindings runs and resets the flag.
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
        // The layout declares no variables, so any id is accepted and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, field changes never lead to a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate; clearing the flag is the whole bind step.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
