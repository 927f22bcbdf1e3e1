/*
 * Binding for the top-up amount layout: the public constructor gathers the views into an array by
 * id, and the private one casts the ones kept by the base class and passes them up. The layout
 * declares no variables, so a rebind only clears the dirty flag. invalidateAll, hasPendingBindings
 * and executeBindings all share mDirtyFlags under the instance lock.
 */
package com.talsaria.money.customer.topup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.android.core.widgets.CommonButtonLoading;
import com.talsaria.money.customer.base.widget.CurrencyEditText;
import com.talsaria.money.customer.topup.R;

public class TopupAmountFragmentBindingImpl extends TopupAmountFragmentBinding  {

    /**
     * View id to slot in the bindings array; slot 0 is kept for the root, so the nine ids take
     * slots 1 to 9.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_amount, 1);
        sViewsWithIds.put(R.id.tv_amount, 2);
        sViewsWithIds.put(R.id.etAmountValue, 3);
        sViewsWithIds.put(R.id.ivError, 4);
        sViewsWithIds.put(R.id.tv_balance_title, 5);
        sViewsWithIds.put(R.id.tv_balance_value, 6);
        sViewsWithIds.put(R.id.tvErrorInput, 7);
        sViewsWithIds.put(R.id.rcvRichTextBottom, 8);
        sViewsWithIds.put(R.id.btn_continue, 9);
    }

    public TopupAmountFragmentBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Ten slots: the root in slot 0 plus the nine ids above, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private TopupAmountFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (tv_amount) is found but not passed on, so the base class takes eight of the nine
        // views.
        super(bindingComponent, root
            , (CommonButtonLoading) bindings[9]
            , (CurrencyEditText) bindings[3]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's layout tag has already been read by the mapper and cleared on the line above;
        // this records the binding itself on the root.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and overwrites it with
        // 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the rebind request never happens while this
        // instance is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports success for any id while storing nothing, since the layout has no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag; no view is written, so hasPendingBindings turns false after this runs.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
