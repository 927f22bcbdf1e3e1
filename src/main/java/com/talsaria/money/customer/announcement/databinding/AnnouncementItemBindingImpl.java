/*
 * Concrete binding for announcement_item. It fills an eight-slot array in one mapBindings pass and
 * passes the root plus six of the mapped views to its parent in constructor order. A single dirty
 * bit records pending work, and executeBindings clears it without writing to any view.
 */
package com.talsaria.money.customer.announcement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AnnouncementItemBindingImpl extends AnnouncementItemBinding {

    /**
     * Slots 1 to 7 come from this table: for example tvName is 5, tvMessage is 6, tvStartDate is 7
     * and viewIsRead is 3. base_linearlayout3 takes slot 4.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talsaria.money.customer.announcement.R.id.image_pinned_announcement, 1);
        sViewsWithIds.put(com.talsaria.money.customer.announcement.R.id.imvInbox, 2);
        sViewsWithIds.put(com.talsaria.money.customer.announcement.R.id.viewIsRead, 3);
        sViewsWithIds.put(com.talsaria.money.customer.announcement.R.id.base_linearlayout3, 4);
        sViewsWithIds.put(com.talsaria.money.customer.announcement.R.id.tvName, 5);
        sViewsWithIds.put(com.talsaria.money.customer.announcement.R.id.tvMessage, 6);
        sViewsWithIds.put(com.talsaria.money.customer.announcement.R.id.tvStartDate, 7);
    }

    public AnnouncementItemBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // An array size of 8 is the root slot 0 plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private AnnouncementItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order: tvMessage is
        // bindings[6] and tvName is bindings[5]. Changing a slot in the table without changing
        // these casts would hand the wrong TextView to a field, and the code would still compile.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[3]
            );
        // rootLayout is slot 0, the root itself. Its layout tag is cleared, and setRootTag then
        // stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones initial value to bit 0 and asks for a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The lock keeps this read in step with the writes in invalidateAll and
            // executeBindings.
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
            // Clears the bit only. No row view is updated here.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change notice is ignored.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
