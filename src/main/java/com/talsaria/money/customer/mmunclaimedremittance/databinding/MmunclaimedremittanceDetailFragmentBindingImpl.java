/*
 * Binds the unclaimed remittance detail layout, which has views but no binding variables or
 * expressions. The constructor locates fifteen identified views plus the root in a 16-slot array,
 * hands selected slots to the superclass, tags the root and marks everything dirty. Rebinding only
 * clears the dirty flags, because nothing is written into the views.
 */
package com.talsaria.money.customer.mmunclaimedremittance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.mmunclaimedremittance.R;

public class MmunclaimedremittanceDetailFragmentBindingImpl extends MmunclaimedremittanceDetailFragmentBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view ID to its slot in the bindings array. Slot 0 is the root, so the highest
        // slot, 15, needs an array of 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_date, 2);
        sViewsWithIds.put(R.id.tv_id, 3);
        sViewsWithIds.put(R.id.tv_tran_type, 4);
        sViewsWithIds.put(R.id.tv_tran_type_value, 5);
        sViewsWithIds.put(R.id.tv_to, 6);
        sViewsWithIds.put(R.id.tv_to_value, 7);
        sViewsWithIds.put(R.id.tv_amount, 8);
        sViewsWithIds.put(R.id.tv_amount_value, 9);
        sViewsWithIds.put(R.id.tv_transaction_fee, 10);
        sViewsWithIds.put(R.id.tv_transaction_fee_value, 11);
        sViewsWithIds.put(R.id.tv_transaction_discount, 12);
        sViewsWithIds.put(R.id.tv_transaction_discount_value, 13);
        sViewsWithIds.put(R.id.tv_transaction_total_amt, 14);
        sViewsWithIds.put(R.id.tv_transaction_total_amt_value, 15);
    }

    public MmunclaimedremittanceDetailFragmentBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree and fills the array by these IDs before the private
        // constructor casts the slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private MmunclaimedremittanceDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the superclass constructor takes them, not in slot order:
        // slot 9 comes right after the toolbar's slot 1.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (ToolbarView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[15]
            );
        this.b.setTag(null);
        setRootTag(root);
        // Starting dirty makes a rebind get scheduled for the new binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the single flag this layout defines; any nonzero value makes
                // hasPendingBindings report true.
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
            // Clearing the flags is the whole bind, since the layout has no expressions.
            // Afterwards hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
