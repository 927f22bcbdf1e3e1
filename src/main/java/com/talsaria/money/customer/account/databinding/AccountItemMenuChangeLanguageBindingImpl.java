/*
 * Concrete binding for the change-language row, which binds no expressions. The static id table
 * lets mapBindings gather the row's views into an array, and the constructor hands the typed ones
 * to the parent class. The dirty-flag methods run a rebind cycle that sets nothing: invalidateAll
 * sets flag 0x1 and calls requestRebind, and executeBindings later just clears the flags.
 * hasPendingBindings checks only those flags.
 */
package com.talsaria.money.customer.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaria.money.customer.account.R;

public class AccountItemMenuChangeLanguageBindingImpl extends AccountItemMenuChangeLanguageBinding {

    /**
     * Maps each view id in the layout to its slot in the bindings array; slot 0 is left for the
     * root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvLabel, 2);
        sViewsWithIds.put(R.id.tvDescription, 3);
        sViewsWithIds.put(R.id.ivNext, 4);
    }

    public AccountItemMenuChangeLanguageBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 5 is the array length: the root plus the four ids in the table, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private AccountItemMenuChangeLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 are cast to the view types the parent constructor declares; a layout whose
        // views have other types fails here with ClassCastException.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // ivNext is mapped but has no field in the binding
        android.widget.ImageView nextIcon = (android.widget.ImageView) bindings[4];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so that a later lookup of the binding from that
        // view returns this instance.
        setRootTag(root);
        // Marks the binding dirty so a first bind pass is scheduled.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 stands for a full rebind; no variables are declared, so no
                // other bits are used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones value the field starts
            // with.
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
        // No observable fields are tracked, so no field change asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to apply; clearing the flags under the same lock that invalidateAll
        // uses ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
