/*
 * Concrete binding for announcement_list_fragment. It gathers the root and five views into a
 * six-slot array in one mapBindings pass and reorders them into the parent constructor's
 * arguments. A single dirty bit tracks pending work, and executeBindings clears it without
 * touching any view.
 */
package com.talsaria.money.customer.announcement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AnnouncementListFragmentBindingImpl extends AnnouncementListFragmentBinding {

    /**
     * Slot numbers follow this table: clMainContent is 1, btn_read_all is 2, rv_category is 3,
     * rl_inbox is 4 and rvList is 5.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talsaria.money.customer.announcement.R.id.clMainContent, 1);
        sViewsWithIds.put(com.talsaria.money.customer.announcement.R.id.btn_read_all, 2);
        sViewsWithIds.put(com.talsaria.money.customer.announcement.R.id.rv_category, 3);
        sViewsWithIds.put(com.talsaria.money.customer.announcement.R.id.rl_inbox, 4);
        sViewsWithIds.put(com.talsaria.money.customer.announcement.R.id.rvList, 5);
    }

    public AnnouncementListFragmentBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Six slots: the root at 0 plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private AnnouncementListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are reordered to match the parent: btnReadAll comes first but is slot 2, and
        // clMainContent comes second but is slot 1. The two RelativeLayouts share a type, so
        // mixing up slots 1 and 4 would compile and still bind the wrong view.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.talsaria.money.customer.base.widget.RecyclerSwipeRefreshView) bindings[5]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view after its layout tag has been cleared.
        setRootTag(root);
        // Sets the dirty bit and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. It replaces the all-ones initial value.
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
            // Clears pending work. No view is written here.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change triggers a rebind.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
