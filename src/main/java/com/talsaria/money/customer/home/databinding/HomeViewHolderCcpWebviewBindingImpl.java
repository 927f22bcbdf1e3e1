/*
 * Concrete binding for the ccp webview layout. mapBindings fills a four-slot array using the id
 * table, and the private constructor casts the slots to the card and image types the superclass
 * expects. It then registers itself on the root and requests a first rebind. With no variables,
 * the dirty flag is the only state, and executeBindings clears it without touching any view.
 */
package com.talsaria.money.customer.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.talsaria.money.customer.home.R;

public class HomeViewHolderCcpWebviewBindingImpl extends HomeViewHolderCcpWebviewBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // cvMain goes to slot 1, imgDefault to slot 2 and image_view to slot 3. Slot 0 is the root
        // layout, which gives four slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvMain, 1);
        sViewsWithIds.put(R.id.imgDefault, 2);
        sViewsWithIds.put(R.id.image_view, 3);
    }

    public long mDirtyFlags = -1L;

    public HomeViewHolderCcpWebviewBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private HomeViewHolderCcpWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This order must match the superclass parameters, so slot 3 becomes imageView and slot 2
        // becomes defaultImage, which is not the id table order.
        super(bindingComponent, root
                , (CardView) bindings[1]
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
        );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
