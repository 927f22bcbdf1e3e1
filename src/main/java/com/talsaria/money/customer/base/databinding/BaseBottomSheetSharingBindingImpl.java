/*
 * Concrete binding that locates the sheet's views once, through an id-to-slot table, and hands
 * three of them to the parent's fields. It binds no variables, so its dirty flag only tracks
 * whether an initial bind is still pending: invalidateAll sets it to 1 and executeBindings clears
 * it.
 */
package com.talsaria.money.customer.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaria.money.customer.base.R;

public class BaseBottomSheetSharingBindingImpl extends BaseBottomSheetSharingBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers index the array that mapBindings fills, and slot 0 is the ScrollView root.
        // So imgStatus and tvTemp land in slots 2 and 3, where they are found but never exposed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeButton, 1);
        sViewsWithIds.put(R.id.imgStatus, 2);
        sViewsWithIds.put(R.id.tvTemp, 3);
        sViewsWithIds.put(R.id.input_receiver, 4);
        sViewsWithIds.put(R.id.btnContinue, 5);
    }

    public BaseBottomSheetSharingBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // A size of 6 covers the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private BaseBottomSheetSharingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((com.talsaria.money.android.core.widgets.CommonButtonLoading) bindings[5])
            , ((android.widget.ImageView) bindings[1])
            , ((com.talsaria.money.customer.base.widget.BaseInputTextBox) bindings[4])
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit by the time this runs. This call
        // replaces that value with 1, so hasPendingBindings reports true until the first
        // executeBindings.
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
