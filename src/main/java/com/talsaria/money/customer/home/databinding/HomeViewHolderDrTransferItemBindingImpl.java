/*
 * Concrete binding for the dr transfer item. It maps eight ids plus the root LinearLayout into a
 * nine-slot array and casts five of those slots to the typed fields of the superclass. After it
 * registers on the root and calls invalidateAll, the only state is the dirty flag that
 * executeBindings clears.
 */
package com.talsaria.money.customer.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

import com.talsaria.money.customer.home.R;

public class HomeViewHolderDrTransferItemBindingImpl extends HomeViewHolderDrTransferItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id's slot is its position in this list, from 1 to 8. Slot 0 is the root, so
        // mapBindings gets 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvDescription, 2);
        sViewsWithIds.put(R.id.llTransfer, 3);
        sViewsWithIds.put(R.id.edtTransfer, 4);
        sViewsWithIds.put(R.id.llRightImage, 5);
        sViewsWithIds.put(R.id.ivRightImage, 6);
        sViewsWithIds.put(R.id.tvErrorMessage, 7);
        sViewsWithIds.put(R.id.btnTransfer, 8);
    }
    public long mDirtyFlags = -1L;

    public HomeViewHolderDrTransferItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private HomeViewHolderDrTransferItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of id order to match the superclass parameters: 8 is the button, 4
        // the input, 5 the image container, 7 the error text and 1 the title.
        super(bindingComponent, root
            , (AppCompatButton) bindings[8]
            , (EditText) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // This is the last step, so the rebind it requests sees every field already set.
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
}
