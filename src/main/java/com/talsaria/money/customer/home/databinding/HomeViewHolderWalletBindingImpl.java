/*
 * Builds the wallet item binding by mapping the inflated tree into eleven slots and passing nine
 * of them to the parent constructor. The root ConstraintLayout is taken from slot 0, and the
 * binding is attached to it. As in the other item bindings, a single dirty bit is raised on
 * construction and cleared by executeBindings. No variable or observable is declared, so the pass
 * changes no view and only ends the pending state.
 */
package com.talsaria.money.customer.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaria.money.customer.home.R;

public class HomeViewHolderWalletBindingImpl extends HomeViewHolderWalletBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot; ten ids plus slot 0 for the root give the count of 11 below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_widget_name, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_balance, 3);
        sViewsWithIds.put(R.id.cta_view, 4);
        sViewsWithIds.put(R.id.iv_transaction_history, 5);
        sViewsWithIds.put(R.id.tv_transaction_history, 6);
        sViewsWithIds.put(R.id.gl_reload, 7);
        sViewsWithIds.put(R.id.ll_reload, 8);
        sViewsWithIds.put(R.id.iv_add_money, 9);
        sViewsWithIds.put(R.id.btn_reload, 10);
    }

    public HomeViewHolderWalletBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private HomeViewHolderWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the id names alphabetically: 10 btn_reload, 4 cta_view, 9 iv_add_money,
        // 5 iv_transaction_history, 8 ll_reload, 3 tv_balance, 2 tv_name, 6
        // tv_transaction_history, 1 tv_widget_name.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Comes after setRootTag so the first requested pass runs on a fully set up binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit marks the binding stale, as there are no variables needing their
                // own bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero between invalidateAll and the next executeBindings.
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
        // Returns false because nothing observable is registered for this layout.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The pass does nothing beyond clearing the flag, so no wallet values are written
            // here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
