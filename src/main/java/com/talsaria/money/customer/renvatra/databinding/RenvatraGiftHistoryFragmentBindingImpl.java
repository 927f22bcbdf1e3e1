/*
 * Connects the gift history screen's inflated views to the base binding and runs a binding cycle
 * that tracks only a dirty flag. mapBindings fills a 6-slot array, with the root in slot 0 and
 * slots 1 to 5 placed per sViewsWithIds. The private constructor casts four slots into the base
 * fields and only type-checks the toolbar. setVariable accepts the view model under id 7 but keeps
 * no reference to it. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags
 * under the instance lock.
 */
package com.talsaria.money.customer.renvatra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.renvatra.R;
import com.talsaria.money.customer.renvatra.presentation.history.TrueGiftHistoryViewModel;

public class RenvatraGiftHistoryFragmentBindingImpl extends RenvatraGiftHistoryFragmentBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolBarView, 1);
        sViewsWithIds.put(R.id.srl_transaction, 2);
        sViewsWithIds.put(R.id.rec_true_gift_history, 3);
        sViewsWithIds.put(R.id.iv_no_transaction, 4);
        sViewsWithIds.put(R.id.tv_no_trans, 5);
    }

    public RenvatraGiftHistoryFragmentBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Six slots cover the root and the five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private RenvatraGiftHistoryFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[4]
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[2]
            , (AppCompatTextView) bindings[5]
            );
        // Views without a binding field are still type-checked
        ToolbarView toolBarView = (ToolbarView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Pending work is marked with 0x2 here; hasPendingBindings only tests for nonzero,
                // so this still reports work pending.
                mDirtyFlags = 0x2L;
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
        // Variable 7 holds the view model; it is only type-checked here
        if (7 == variableId) {
            TrueGiftHistoryViewModel viewModel = (TrueGiftHistoryViewModel) variable;
        }
        else {
            // Any id other than 7 returns false, telling the caller that this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work done, so setting the view model changes no view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
