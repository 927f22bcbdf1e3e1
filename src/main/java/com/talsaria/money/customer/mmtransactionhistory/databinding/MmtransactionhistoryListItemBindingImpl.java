/*
 * Concrete binding for one transaction-history row. ViewDataBinding.mapBindings collects the root
 * and the five views in VIEW_ID_MAP into a six-slot array. The private constructor passes those
 * views by index to the parent's fields. There are no variables, so a rebind only resets
 * dirtyFlags.
 */
package com.talsaria.money.customer.mmtransactionhistory.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.mmtransactionhistory.R;

public class MmtransactionhistoryListItemBindingImpl extends MmtransactionhistoryListItemBinding {

    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;

    // Pending rebind state: non-zero while bindings still need to be executed
    public long dirtyFlags = -1L;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        // Indexes start at 1 because slot 0 holds the root. For example, tv_date gets 5, so
        // bindings[5] lands in dateText, the second constructor argument.
        VIEW_ID_MAP.put(R.id.rl_title, 1);
        VIEW_ID_MAP.put(R.id.tv_earn_point, 2);
        VIEW_ID_MAP.put(R.id.tv_earn_point_value, 3);
        VIEW_ID_MAP.put(R.id.tv_trx_id, 4);
        VIEW_ID_MAP.put(R.id.tv_date, 5);
    }

    public MmtransactionhistoryListItemBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, VIEW_ID_MAP));
    }

    private MmtransactionhistoryListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                ((RelativeLayout) bindings[1]),
                ((TextView) bindings[5]),
                ((TextView) bindings[2]),
                ((TextView) bindings[3]),
                ((TextView) bindings[4]));

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Once the root's layout tag is cleared, this records the binding on the root view.
        setRootTag(root);
        // Schedules a rebind, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Locked like every other access to dirtyFlags, so a concurrent invalidateAll is seen.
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
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
