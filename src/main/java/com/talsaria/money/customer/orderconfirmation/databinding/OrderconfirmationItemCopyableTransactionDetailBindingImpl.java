/*
 * Builds the copyable transaction-detail binding from a six-slot view array and keeps the
 * dirty-flag word. Of the five mapped ids, only the copyable area, the label and the value become
 * fields; the root in slot 0 only has its tag cleared. executeBindings just resets the flags, so
 * the rebind scheduled by the constructor does no view work.
 */
package com.talsaria.money.customer.orderconfirmation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.orderconfirmation.R;

public class OrderconfirmationItemCopyableTransactionDetailBindingImpl extends OrderconfirmationItemCopyableTransactionDetailBinding {

    private static final  ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final  android.util.SparseIntArray sViewsWithIds;
    static {
        // Five ids take slots 1 to 5 after the root in slot 0, giving the array size of 6 below;
        // slot 3 is llCopyableArea and slot 4 is tvValue.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.glSeparator, 1);
        sViewsWithIds.put(R.id.tvLabel, 2);
        sViewsWithIds.put(R.id.llCopyableArea, 3);
        sViewsWithIds.put(R.id.tvValue, 4);
        sViewsWithIds.put(R.id.ivCopyClipBoad, 5);
    }

    public OrderconfirmationItemCopyableTransactionDetailBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OrderconfirmationItemCopyableTransactionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 2 and 4 are passed in field order, so copyableArea comes from llCopyableArea,
        // labelView from tvLabel and valueView from tvValue.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flags drop to 1 here, and requestRebind then schedules the pass that clears
                // them.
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
        // Stores nothing and returns true for any variable id.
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
            // Clearing the flags makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
