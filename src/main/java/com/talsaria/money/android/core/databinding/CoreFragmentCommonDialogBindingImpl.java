/*
 * Concrete binding for the common dialog fragment layout. It maps its views once and afterwards
 * tracks only a dirty flag. mapBindings walks the root into a seven-slot array using the static id
 * table, and the private constructor casts those slots into the base fields and attaches this
 * binding to the root. invalidateAll raises the flag and requests a rebind, and executeBindings
 * clears it without writing any view.
 */
package com.talsaria.money.android.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talsaria.money.android.core.R;
import com.talsaria.money.android.core.widgets.CommonButtonLoading;

public class CoreFragmentCommonDialogBindingImpl extends CoreFragmentCommonDialogBinding {

    @Nullable
    public static final SparseIntArray viewIdMappings = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        // Slots: ivAvatar 1, title 2, message 3, btnContinue 4, llClose 5 and rlLoadingMask 6.
        // Slot 0 is the RelativeLayout root.
        viewIdMappings.put(R.id.ivAvatar, 1);
        viewIdMappings.put(R.id.title, 2);
        viewIdMappings.put(R.id.message, 3);
        viewIdMappings.put(R.id.btnContinue, 4);
        viewIdMappings.put(R.id.llClose, 5);
        viewIdMappings.put(R.id.rlLoadingMask, 6);
    }

    public CoreFragmentCommonDialogBindingImpl(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
        // Seven slots: the root plus six mapped ids. The null argument tracks no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMappings));
    }

    private CoreFragmentCommonDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view found under llClose (slot 5) is cast to TextView and becomes tvClose. The rest
        // follow the slot table: button 4, avatar 1, message 3 and title 2.
        super(bindingComponent, root, (CommonButtonLoading)bindings[4], (ImageView)bindings[1], (TextView)bindings[3], (TextView)bindings[2], (TextView)bindings[5]);
        // Unbound view; the cast only checks its type
        RelativeLayout loadingMask = (RelativeLayout)bindings[6];
        ((RelativeLayout)bindings[0]).setTag(null);
        // Links this binding to the root view after the root's tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit marks the whole layout dirty, and hasPendingBindings only checks for
                // nonzero.
                dirtyFlags = 0x1L;
        }
        // Scheduled after the synchronized block ends.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock used by every write to the flag.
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
        // Returns false because nothing is observed, so no field change leads to a rebind.
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole bind, and no view value is set.
            this.dirtyFlags = 0;
        }
    }
}
