/*
 * Concrete binding for the cta card item, where the CardView itself is the root and fills slot 0
 * of a three-slot array built by mapBindings. The constructor hands the card, icon and text to the
 * superclass, registers the binding on the root and schedules a first rebind. After that, only the
 * dirty flag changes.
 */
package com.talsaria.money.customer.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.talsaria.money.customer.home.R;

public class HomeViewHolderCtaCardItemBindingImpl extends HomeViewHolderCtaCardItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The icon goes to slot 1 and the name text to slot 2. With the root in slot 0, the array
        // needs 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_cta_icon, 1);
        sViewsWithIds.put(R.id.tv_cta_name, 2);
    }
    public long mDirtyFlags = -1L;

    public HomeViewHolderCtaCardItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private HomeViewHolderCtaCardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CardView) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Reads the card through the inherited field because slot 0, the root, was passed to the
        // superclass as cardView.
        this.cardView.setTag(null);
        setRootTag(root);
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
