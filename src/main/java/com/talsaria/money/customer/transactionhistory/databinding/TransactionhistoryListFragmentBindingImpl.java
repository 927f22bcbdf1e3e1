/*
 * Implements the list-layout binding for a layout with no bound variables. The constructor maps
 * tagged views into a seven-slot array, hands four of them to the base class, and marks the
 * binding dirty so the library schedules a pass. executeBindings only clears that flag because
 * there are no expressions to evaluate. hasPendingBindings reports whether a pass is still due.
 */
package com.talsaria.money.customer.transactionhistory.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.transactionhistory.R;

public class TransactionhistoryListFragmentBindingImpl extends TransactionhistoryListFragmentBinding {
    @Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Starts non-zero; invalidateAll then sets it to 1, and executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdToIndex.put(R.id.toolbar, 1);
        viewIdToIndex.put(R.id.srl_transaction, 2);
        viewIdToIndex.put(R.id.rcv_orders, 3);
        viewIdToIndex.put(R.id.view_no_transactions, 4);
        viewIdToIndex.put(R.id.iv_no_transaction, 5);
        viewIdToIndex.put(R.id.tv_no_trans, 6);
    }

    public TransactionhistoryListFragmentBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        // Seven slots: the root at 0 plus the six ids registered in the static block.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, viewIdToIndex));
    }

    private TransactionhistoryListFragmentBindingImpl(DataBindingComponent component, View view,
            Object[] objects) {
        super(component, view, (RecyclerView)objects[3], (SwipeRefreshLayout) objects[2],
                (ToolbarView) objects[1], (LinearLayoutCompat) objects[4]);
        ImageView ivNoTransaction = (ImageView) objects[5];
        TextView tvNoTrans = (TextView) objects[6];
        ConstraintLayout rootLayout = (ConstraintLayout) objects[0];
        // Clears the root's tag, and setRootTag then records this binding on the view.
        rootLayout.setTag(null);
        this.setRootTag(view);
        // Marks a pass as due and asks the library to schedule it.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Locks on this because invalidateAll may run on another thread while the flags are read
        // or cleared.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object o, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
