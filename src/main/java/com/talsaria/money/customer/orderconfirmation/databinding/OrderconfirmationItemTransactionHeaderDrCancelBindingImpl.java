/*
 * Concrete binding for the cancel-case transaction header, which has no variables. The id table
 * places the icon, title and description views in slots 1 to 3. The constructor reorders them to
 * match the parent's icon, description, title arguments, then tags the root and schedules a
 * rebind. A single dirty flag links invalidateAll, hasPendingBindings and executeBindings, and a
 * rebind only clears that flag.
 */
package com.talsaria.money.customer.orderconfirmation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaria.money.customer.orderconfirmation.R;

public class OrderconfirmationItemTransactionHeaderDrCancelBindingImpl extends OrderconfirmationItemTransactionHeaderDrCancelBinding {

    /**
     * tvTitleDRCancel goes to slot 2 and tvDescriptionDRCancel to slot 3. The constructor passes
     * slot 3 before slot 2 because the parent takes the description view ahead of the title.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgIconDRCancel, 1);
        sViewsWithIds.put(R.id.tvTitleDRCancel, 2);
        sViewsWithIds.put(R.id.tvDescriptionDRCancel, 3);
    }

    public OrderconfirmationItemTransactionHeaderDrCancelBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Four slots: slot 0 holds the root layout, and slots 1 to 3 hold the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private OrderconfirmationItemTransactionHeaderDrCancelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets one bit, enough to mark a pending pass, then asks the library to schedule
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The flag stays non-zero from construction until the first executeBindings call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the value is dropped and true is returned for every id.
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
            // The pass has nothing to apply, so it only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
