/*
 * Concrete binding for the transaction-history list screen. The public constructor has
 * ViewDataBinding.mapBindings collect the root and the eight views in VIEW_ID_MAP into a nine-slot
 * array. The private constructor passes those views by index to the parent's fields. With no
 * variables to bind, executeBindings only clears dirtyFlags, which invalidateAll sets and
 * hasPendingBindings reads.
 */
package com.talsaria.money.customer.mmtransactionhistory.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.mmtransactionhistory.R;

public class MmtransactionhistoryListFragmentBindingImpl extends MmtransactionhistoryListFragmentBinding {

    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;

    // Pending rebind state: non-zero while bindings still need to be executed
    public long dirtyFlags = -1L;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        // Values are slot indexes in the bindings array, and numbering starts at 1 because slot 0
        // holds the root.
        VIEW_ID_MAP.put(R.id.toolBarView, 1);
        VIEW_ID_MAP.put(R.id.srl_transaction, 2);
        VIEW_ID_MAP.put(R.id.rvHistoryList, 3);
        VIEW_ID_MAP.put(R.id.empty_demo, 4);
        VIEW_ID_MAP.put(R.id.rl_points_balance, 5);
        VIEW_ID_MAP.put(R.id.tv_points_balance, 6);
        VIEW_ID_MAP.put(R.id.tv_points_balance_value, 7);
        VIEW_ID_MAP.put(R.id.llEmptyHistory, 8);
    }

    public MmtransactionhistoryListFragmentBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, VIEW_ID_MAP));
    }

    private MmtransactionhistoryListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.tv_points_balance_value is mapped to 7, so bindings[7] becomes
        // pointsBalanceValue, the last constructor argument.
        super(bindingComponent, root,
                ((TextView) bindings[4]),
                ((LinearLayout) bindings[8]),
                ((RelativeLayout) bindings[5]),
                ((RecyclerView) bindings[3]),
                ((SwipeRefreshLayout) bindings[2]),
                ((ToolbarView) bindings[1]),
                ((TextView) bindings[7]));

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Once the layout tag has been cleared from the root, this ties the root view to this
        // binding.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Every access to dirtyFlags locks this instance, which keeps invalidateAll,
        // executeBindings and hasPendingBindings consistent across threads.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
