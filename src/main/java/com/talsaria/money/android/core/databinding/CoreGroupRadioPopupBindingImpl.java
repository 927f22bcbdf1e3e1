/*
 * Concrete binding for the radio popup layout. It maps its views once and then tracks only a dirty
 * flag. mapBindings walks the root into a six-slot array using the static id table, and the
 * private constructor casts the slots into the base fields, clears the root tag and links itself
 * to the root. invalidateAll raises the flag and requests a rebind, and executeBindings only
 * clears it.
 */
package com.talsaria.money.android.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.android.core.R;

public class CoreGroupRadioPopupBindingImpl extends CoreGroupRadioPopupBinding {

    @Nullable
    public static final SparseIntArray viewIdMappings = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        // Slots: lnTop 1, tvTitleDialog 2, recyclerView 3, btnCancel 4 and btnDone 5. Slot 0 is
        // the RelativeLayout root.
        viewIdMappings.put(R.id.lnTop, 1);
        viewIdMappings.put(R.id.tvTitleDialog, 2);
        viewIdMappings.put(R.id.recyclerView, 3);
        viewIdMappings.put(R.id.btnCancel, 4);
        viewIdMappings.put(R.id.btnDone, 5);
    }

    public CoreGroupRadioPopupBindingImpl(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
        // Six slots: the root plus five mapped ids. The null argument tracks no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMappings));
    }

    private CoreGroupRadioPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes cancelButton, 5 becomes doneButton, 3 becomes recyclerView and 2 becomes
        // title. For example, the view found under btnDone ends up in doneButton.
        super(bindingComponent, root, (TextView)bindings[4], (TextView)bindings[5], (RecyclerView)bindings[3], (TextView)bindings[2]);
        // Unbound view; the cast only checks its type
        LinearLayout topLayout = (LinearLayout)bindings[1];
        ((RelativeLayout)bindings[0]).setTag(null);
        // Stores this binding on the root view after the root's own tag was cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit marks the layout dirty, and any nonzero value counts as pending.
                dirtyFlags = 0x1L;
        }
        // Requested after leaving the synchronized block.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock that every write to the flag also takes.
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
        // Returns false because nothing is observed, so a field change never causes a rebind.
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting the flag completes the bind, and no view is changed.
            this.dirtyFlags = 0;
        }
    }
}
