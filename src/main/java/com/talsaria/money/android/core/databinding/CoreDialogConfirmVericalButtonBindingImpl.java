/*
 * Concrete binding for the vertical-button confirm dialog. It locates its views once and then
 * tracks only a dirty flag. The public constructor has mapBindings collect six slots using the
 * static id table, and the private constructor casts those slots into the base fields and tags the
 * root. invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.talsaria.money.android.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talsaria.money.android.core.R;
import com.talsaria.money.android.core.widgets.CommonButtonLoading;

public class CoreDialogConfirmVericalButtonBindingImpl extends CoreDialogConfirmVericalButtonBinding {

    @Nullable
    public static final SparseIntArray viewIdMappings = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        // Slots: tv_title 1, tv_message 2, bt_positive 3, tv_negative 4 and rlLoadingMask 5. Slot
        // 0 is the RelativeLayout root.
        viewIdMappings.put(R.id.tv_title, 1);
        viewIdMappings.put(R.id.tv_message, 2);
        viewIdMappings.put(R.id.bt_positive, 3);
        viewIdMappings.put(R.id.tv_negative, 4);
        viewIdMappings.put(R.id.rlLoadingMask, 5);
    }

    public CoreDialogConfirmVericalButtonBindingImpl(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
        // Six slots: the root plus the five mapped ids. The null argument tracks no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMappings));
    }

    private CoreDialogConfirmVericalButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go positive button (slot 3), message (2), negative (4) and title (1). For
        // example, the view found under tv_negative lands in negativeButton.
        super(bindingComponent, root, (CommonButtonLoading)bindings[3], (TextView)bindings[2], (TextView)bindings[4], (TextView)bindings[1]);
        // Unbound view; the cast only checks its type
        RelativeLayout loadingMask = (RelativeLayout)bindings[5];
        ((RelativeLayout)bindings[0]).setTag(null);
        // setRootTag stores this binding on the root view after the root's own tag is cleared, so
        // the root carries the binding instead.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit marks the layout dirty, and any nonzero value counts as pending.
                dirtyFlags = 0x1L;
        }
        // Requested outside the lock, after the flag is visible to other threads.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock that guards every write to the flag.
            if (dirtyFlags != 0) {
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
        // Returns false because nothing is observed, so there is never a reason to rebind from a
        // field change.
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire bind, and no view is updated here.
            this.dirtyFlags = 0;
        }
    }
}
