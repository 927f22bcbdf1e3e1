/*
 * Binds the agent-type filter bottom sheet. Its slot map describes four option rows, each a
 * RelativeLayout with a label and a radio image, followed by an apply button. No variable or
 * expression is bound. The constructor maps fifteen views, casts each to its expected type and
 * clears the root's tag, and each bind pass just clears the dirty flags. Which row is selected is
 * therefore not tracked by this class.
 */
package com.talsaria.money.customer.mmnearbyagents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class MmnearbyagentsAgenttypeBottomSheetFilterBindingImpl extends MmnearbyagentsAgenttypeBottomSheetFilterBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 4, 5 to 7, 8 to 10 and 11 to 13 each hold one row: first the row layout, then
        // its label, then its radio image. Slot 1 is the title, slot 14 the apply button and slot
        // 0 the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talsaria.money.customer.mmnearbyagents.R.id.title, 1);
        sViewsWithIds.put(com.talsaria.money.customer.mmnearbyagents.R.id.rl_unlimited, 2);
        sViewsWithIds.put(com.talsaria.money.customer.mmnearbyagents.R.id.tv_unlimited, 3);
        sViewsWithIds.put(com.talsaria.money.customer.mmnearbyagents.R.id.btn_unlimited_Radio, 4);
        sViewsWithIds.put(com.talsaria.money.customer.mmnearbyagents.R.id.rlCashOut20lk, 5);
        sViewsWithIds.put(com.talsaria.money.customer.mmnearbyagents.R.id.tv_cashout_20lk, 6);
        sViewsWithIds.put(com.talsaria.money.customer.mmnearbyagents.R.id.btn_cashout_Radio, 7);
        sViewsWithIds.put(com.talsaria.money.customer.mmnearbyagents.R.id.rlCashOut3lk, 8);
        sViewsWithIds.put(com.talsaria.money.customer.mmnearbyagents.R.id.tv_cashout_3lk, 9);
        sViewsWithIds.put(com.talsaria.money.customer.mmnearbyagents.R.id.btn_extra_Radio, 10);
        sViewsWithIds.put(com.talsaria.money.customer.mmnearbyagents.R.id.rlRegular, 11);
        sViewsWithIds.put(com.talsaria.money.customer.mmnearbyagents.R.id.tv_regular, 12);
        sViewsWithIds.put(com.talsaria.money.customer.mmnearbyagents.R.id.btn_regular_agent_Radio, 13);
        sViewsWithIds.put(com.talsaria.money.customer.mmnearbyagents.R.id.btn_apply, 14);
    }

    public MmnearbyagentsAgenttypeBottomSheetFilterBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Fifteen slots cover the root plus the fourteen mapped ids, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private MmnearbyagentsAgenttypeBottomSheetFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root);
        // the bound views are only type-checked, nothing is bound to them
        androidx.appcompat.widget.AppCompatButton applyButton = (androidx.appcompat.widget.AppCompatButton) bindings[14];
        androidx.appcompat.widget.AppCompatImageView cashoutRadio = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        androidx.appcompat.widget.AppCompatImageView extraRadio = (androidx.appcompat.widget.AppCompatImageView) bindings[10];
        androidx.appcompat.widget.AppCompatImageView regularAgentRadio = (androidx.appcompat.widget.AppCompatImageView) bindings[13];
        androidx.appcompat.widget.AppCompatImageView unlimitedRadio = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        android.widget.RelativeLayout cashOut20lkLayout = (android.widget.RelativeLayout) bindings[5];
        android.widget.RelativeLayout cashOut3lkLayout = (android.widget.RelativeLayout) bindings[8];
        android.widget.RelativeLayout regularLayout = (android.widget.RelativeLayout) bindings[11];
        android.widget.RelativeLayout unlimitedLayout = (android.widget.RelativeLayout) bindings[2];
        android.widget.TextView titleView = (android.widget.TextView) bindings[1];
        android.widget.TextView cashout20lkView = (android.widget.TextView) bindings[6];
        android.widget.TextView cashout3lkView = (android.widget.TextView) bindings[9];
        android.widget.TextView regularView = (android.widget.TextView) bindings[12];
        android.widget.TextView unlimitedView = (android.widget.TextView) bindings[3];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Swaps the all-ones starting flags for bit 0x1 and queues the first pass.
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
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and ignored. The value is neither cast nor stored, so a value of the
        // wrong type cannot fail here.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observed change can trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since no view carries a bound value.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
