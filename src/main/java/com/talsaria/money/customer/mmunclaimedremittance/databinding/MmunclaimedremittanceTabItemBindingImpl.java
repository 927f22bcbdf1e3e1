/*
 * Binds the tab item layout. The constructor resolves views into a six-slot array, passes four of
 * them to the base fields and marks the binding dirty. No view values are set, and executeBindings
 * only clears the dirty flags, so hasPendingBindings returns false once the first rebind has run.
 */
package com.talsaria.money.customer.mmunclaimedremittance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.talsaria.money.customer.mmunclaimedremittance.R;


public class MmunclaimedremittanceTabItemBindingImpl extends MmunclaimedremittanceTabItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Values are slots in the bindings array. Slot 0 is the root and is not listed here. Slots
        // 1 and 3 are located but not kept as fields.
        sViewsWithIds.put(R.id.top_ll, 1);
        sViewsWithIds.put(R.id.amountTV, 2);
        sViewsWithIds.put(R.id.unclaimedTV, 3);
        sViewsWithIds.put(R.id.tnxIdTV, 4);
        sViewsWithIds.put(R.id.dateTV, 5);
    }

    public MmunclaimedremittanceTabItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private MmunclaimedremittanceTabItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            );
        // Clears the tag on the root view after its slot has been filled.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
    /**
     * Starts with all bits set, because the field initializer runs before the constructor body.
     * invalidateAll then narrows it to 0x1, so a new binding always reports pending work until
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
