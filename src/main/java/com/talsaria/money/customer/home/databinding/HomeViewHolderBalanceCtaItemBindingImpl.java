/*
 * Fills the balance card binding from an inflated ConstraintLayout root. The public constructor
 * maps three ids plus the root into a four-slot array. The private one wraps slot 1 in its own
 * HomeBalancePartViewBinding and casts the other two slots. It then clears the root tag, registers
 * itself and queues a first rebind. Bound variables and observable fields are absent, so
 * executeBindings only resets the dirty flag.
 */
package com.talsaria.money.customer.home.databinding;

import com.talsaria.money.customer.home.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;


public class HomeViewHolderBalanceCtaItemBindingImpl extends HomeViewHolderBalanceCtaItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the included balance part, slot 2 the background and slot 3 the button list;
        // slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.part_view_balance, 1);
        sViewsWithIds.put(R.id.view_background, 2);
        sViewsWithIds.put(R.id.rcv_cta_button_list, 3);
    }

    public HomeViewHolderBalanceCtaItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The size 4 is one past slot 3, the highest entry above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private HomeViewHolderBalanceCtaItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included view is bound only when mapBindings found it; otherwise null is passed for
        // balancePartView.
        super(bindingComponent, root
            , bindings[1] != null ? HomeBalancePartViewBinding.bind((View) bindings[1]) : null
            , (RecyclerView) bindings[3]
            , (AppCompatImageView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so the runtime can find it from the view.
        setRootTag(root);
        // Leaves the flag at 1 and requests the first binding pass.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
