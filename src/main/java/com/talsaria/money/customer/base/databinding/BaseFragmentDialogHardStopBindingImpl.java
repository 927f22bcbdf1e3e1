/*
 * Concrete binding for the hard-stop dialog layout. The id table maps the title, message and two
 * buttons to slots 1 to 4, and mapBindings fills a five-slot array with the root linear layout at
 * slot 0. The constructor casts each slot, clears the root tag and schedules a first rebind. The
 * views are not kept in fields, and executeBindings only resets the dirty flags.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.R;

public class BaseFragmentDialogHardStopBindingImpl extends BaseFragmentDialogHardStopBinding {

    // Binding indexes of the views looked up by id
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.base_title_dialog, 1);
        sViewsWithIds.put(R.id.base_message_dialog, 2);
        sViewsWithIds.put(R.id.btnNo, 3);
        sViewsWithIds.put(R.id.btnYes, 4);
    }

    public long mDirtyFlags = -1L;

    public BaseFragmentDialogHardStopBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Size 5 is the four ids in sViewsWithIds plus the root in slot 0; adding an id with a
        // higher index would need a larger size.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private BaseFragmentDialogHardStopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        final android.widget.TextView baseMessageDialog = (android.widget.TextView) bindings[2];
        final android.widget.TextView baseTitleDialog = (android.widget.TextView) bindings[1];
        final android.widget.TextView btnNo = (android.widget.TextView) bindings[3];
        final android.widget.TextView btnYes = (android.widget.TextView) bindings[4];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the flag update and outside the lock, asking the base class to schedule
        // executeBindings.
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
        // Reports every variable id as accepted while storing nothing.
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
}
