/*
 * Concrete binding for the receipt-service row. The public constructor scans the view tree into a
 * three-slot array, and the private constructor casts the root, avatar and provider name into the
 * base fields and then marks the binding dirty. The row has no variables or observables, so the
 * rebind that invalidateAll schedules only clears the dirty flags.
 */
package com.talsaria.money.customer.orderconfirmation.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.talsaria.money.android.core.widgets.CircularImageView;
import com.talsaria.money.customer.orderconfirmation.R;

public class OrderconfirmationItemReceiptServiceBindingImpl extends OrderconfirmationItemReceiptServiceBinding  {

    /**
     * Slot 0 is the root, ivAvatar takes slot 1 and tvProviderName takes slot 2.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatar, 1);
        sViewsWithIds.put(R.id.tvProviderName, 2);
    }
    /**
     * All bits start set so the binding is dirty before invalidateAll sets the flags to 0x1.
     */
    public long mDirtyFlags = -1L;

    public OrderconfirmationItemReceiptServiceBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Size 3 covers the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private OrderconfirmationItemReceiptServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the base constructor's order: 0 as the LinearLayout root, 1 as
        // the CircularImageView and 2 as the text view.
        super(bindingComponent, root, (LinearLayout) bindings[0], (CircularImageView) bindings[1],
            (AppCompatTextView) bindings[2]
            );
        // Clears the root's tag and then stores this binding on the root through setRootTag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single dirty bit, and requestRebind schedules executeBindings to
                // clear it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while the flags are nonzero, which means until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing, yet every id is reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind, because no view values are set here.
            mDirtyFlags = 0;
        }
    }
}
