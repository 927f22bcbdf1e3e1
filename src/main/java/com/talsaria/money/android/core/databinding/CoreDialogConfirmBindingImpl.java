/*
 * Concrete binding for the confirm dialog layout. It finds its views once and tracks only whether
 * a rebind is pending. mapBindings fills an eight-slot array from the id table, and the private
 * constructor passes the typed slots up to the base class and then tags the root. invalidateAll
 * sets the dirty flag and requests a rebind, and executeBindings only clears that flag, since no
 * view values are computed here.
 */
package com.talsaria.money.android.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talsaria.money.android.core.R;
import com.talsaria.money.android.core.widgets.CommonButtonLoading;

public class CoreDialogConfirmBindingImpl extends CoreDialogConfirmBinding {

    @Nullable
    public static final SparseIntArray viewIdMappings = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        // Slots used below: ivAvatar 1, tv_title 2, tv_message 3, tv_negative 4, layout_positive
        // 5, bt_positive 6 and rlLoadingMask 7. Slot 0 is the RelativeLayout root.
        viewIdMappings.put(R.id.ivAvatar, 1);
        viewIdMappings.put(R.id.tv_title, 2);
        viewIdMappings.put(R.id.tv_message, 3);
        viewIdMappings.put(R.id.tv_negative, 4);
        viewIdMappings.put(R.id.layout_positive, 5);
        viewIdMappings.put(R.id.bt_positive, 6);
        viewIdMappings.put(R.id.rlLoadingMask, 7);
    }

    public CoreDialogConfirmBindingImpl(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
        // The 8 slots are the root plus the seven mapped ids. The null argument means no included
        // layouts are tracked.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMappings));
    }

    private CoreDialogConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the root first and the binding component last. The views go in slot order 1, 5,
        // 3, 4, 2, 6: avatar, positive layout, message, negative, title and the loading button.
        super(root, (android.widget.ImageView)bindings[1], (LinearLayout)bindings[5], (TextView)bindings[3], (TextView)bindings[4], (TextView)bindings[2], (CommonButtonLoading)bindings[6], bindingComponent);
        // Unbound view; the cast only checks its type
        RelativeLayout loadingMask = (RelativeLayout)bindings[7];
        ((RelativeLayout)bindings[0]).setTag(null);
        // The root RelativeLayout in slot 0 has its tag cleared just before setRootTag links this
        // binding to the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting the single bit 0x1 marks the whole layout dirty, and hasPendingBindings
                // only tests for nonzero.
                dirtyFlags = 0x1L;
        }
        // The rebind is requested after leaving the synchronized block.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings write under.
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
        // Returns false because no observable field is registered, so no change can trigger a
        // rebind.
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the bind, and nothing is written to the views.
            this.dirtyFlags = 0;
        }
    }
}
