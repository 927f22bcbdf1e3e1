/*
 * Concrete binding for the rate agents fragment layout. mapBindings collects the root and 22
 * identified views into a 23-slot array. The private constructor casts 17 of them and hands them
 * to the base class, and casts the other six only to check their types. The binding has no
 * variables or observed fields. Its whole state is mDirtyFlags: invalidateAll sets it to 1 and
 * executeBindings clears it to 0. hasPendingBindings reads that value under the same lock.
 */
package com.talsaria.money.customer.mmrateagents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MmrateagentsFragmentBindingImpl extends MmrateagentsFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot from 1 to 22, and slot 0 holds the root ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talsaria.money.customer.mmrateagents.R.id.toolbar, 1);
        sViewsWithIds.put(com.talsaria.money.customer.mmrateagents.R.id.tv_date, 2);
        sViewsWithIds.put(com.talsaria.money.customer.mmrateagents.R.id.tv_id, 3);
        sViewsWithIds.put(com.talsaria.money.customer.mmrateagents.R.id.tv_tran_type, 4);
        sViewsWithIds.put(com.talsaria.money.customer.mmrateagents.R.id.tv_tran_type_value, 5);
        sViewsWithIds.put(com.talsaria.money.customer.mmrateagents.R.id.bill_ref_ll, 6);
        sViewsWithIds.put(com.talsaria.money.customer.mmrateagents.R.id.tv_bill_ref_value, 7);
        sViewsWithIds.put(com.talsaria.money.customer.mmrateagents.R.id.tv_to, 8);
        sViewsWithIds.put(com.talsaria.money.customer.mmrateagents.R.id.tv_to_value, 9);
        sViewsWithIds.put(com.talsaria.money.customer.mmrateagents.R.id.tv_amount, 10);
        sViewsWithIds.put(com.talsaria.money.customer.mmrateagents.R.id.tv_amount_value, 11);
        sViewsWithIds.put(com.talsaria.money.customer.mmrateagents.R.id.tv_transaction_fee, 12);
        sViewsWithIds.put(com.talsaria.money.customer.mmrateagents.R.id.tv_transaction_fee_value, 13);
        sViewsWithIds.put(com.talsaria.money.customer.mmrateagents.R.id.tv_transaction_discount, 14);
        sViewsWithIds.put(com.talsaria.money.customer.mmrateagents.R.id.tv_transaction_discount_value, 15);
        sViewsWithIds.put(com.talsaria.money.customer.mmrateagents.R.id.tv_transaction_total_amt, 16);
        sViewsWithIds.put(com.talsaria.money.customer.mmrateagents.R.id.tv_transaction_total_amt_value, 17);
        sViewsWithIds.put(com.talsaria.money.customer.mmrateagents.R.id.llRatingAgent, 18);
        sViewsWithIds.put(com.talsaria.money.customer.mmrateagents.R.id.ratedImg, 19);
        sViewsWithIds.put(com.talsaria.money.customer.mmrateagents.R.id.ratingLabelTv, 20);
        sViewsWithIds.put(com.talsaria.money.customer.mmrateagents.R.id.rateAgentRB, 21);
        sViewsWithIds.put(com.talsaria.money.customer.mmrateagents.R.id.ratedAgentRB, 22);
    }

    public MmrateagentsFragmentBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The array size of 23 is one more than the highest slot, 22. Adding an id to
        // sViewsWithIds means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private MmrateagentsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these 17 views must match the base class constructor's parameters. A layout
        // whose view type no longer matches its cast fails here with a ClassCastException.
        // Example: slot 6 is bill_ref_ll, passed as a LinearLayout, and slot 1 is the toolbar,
        // passed as a ToolbarView.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.talsaria.money.customer.mmrateagents.widget.SvgRatingBar) bindings[21]
            , (com.talsaria.money.customer.mmrateagents.widget.SvgRatingBar) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.talsaria.money.customer.base.widget.ToolbarView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            );
        // Cast checks for the views the binding does not keep
        android.widget.TextView tvAmount = (android.widget.TextView) bindings[10];
        android.widget.TextView tvTo = (android.widget.TextView) bindings[8];
        android.widget.TextView tvTranType = (android.widget.TextView) bindings[4];
        android.widget.TextView tvTransactionDiscount = (android.widget.TextView) bindings[14];
        android.widget.TextView tvTransactionFee = (android.widget.TextView) bindings[12];
        // Slots 4, 8, 10, 12, 14 and 16 are the label text views beside the value views passed
        // above. They are checked as TextView but not kept.
        android.widget.TextView tvTransactionTotalAmt = (android.widget.TextView) bindings[16];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Links the root view to this binding so it can be found from the view again.
        setRootTag(root);
        // Replaces the all-set starting flags with 1 and schedules the first execution.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag used, because no variables exist.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the lock that guards every write of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are declared for this layout, and the id passed in is never read.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so execution only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
