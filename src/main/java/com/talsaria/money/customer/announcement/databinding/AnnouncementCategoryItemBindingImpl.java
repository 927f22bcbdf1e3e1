/*
 * Concrete binding for announcement_category_item. It locates the layout's views in one
 * mapBindings pass, hands the TextView to its parent, and tracks a single dirty bit. Nothing is
 * written to the views, because executeBindings only clears that bit.
 */
package com.talsaria.money.customer.announcement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AnnouncementCategoryItemBindingImpl extends AnnouncementCategoryItemBinding {

    /**
     * Maps view ids to slots in the bindings array: btn_promotions takes slot 1, and slot 0 is
     * kept for the root, found through its layout tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talsaria.money.customer.announcement.R.id.btn_promotions, 1);
    }

    public AnnouncementCategoryItemBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // An array size of 2 covers the root at index 0 plus the one mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private AnnouncementCategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Sets the dirty bit and requests a first rebind once the views are in place.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used. The field's all-ones initializer runs before this
                // constructor body, so the constructor's call narrows the value to 0x1.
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
    public final void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock as invalidateAll, because a plain long write is not
            // guaranteed atomic and hasPendingBindings could otherwise read a torn value.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
