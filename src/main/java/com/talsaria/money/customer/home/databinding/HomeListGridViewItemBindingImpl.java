/*
 * Fills the grid item binding from an inflated RelativeLayout root. The public constructor maps
 * five child ids plus the root into a six-slot array, and the private one passes five of them,
 * root included, to the superclass. It then clears the root's tag through the rootLayout field,
 * registers itself on the root and queues a first rebind. Bound variables and observable fields
 * are absent, so rebinding only resets the dirty flag.
 */
package com.talsaria.money.customer.home.databinding;

import com.talsaria.money.customer.home.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;


public class HomeListGridViewItemBindingImpl extends HomeListGridViewItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Uses the same id-to-slot map as the vertical view-all item, with slot 0 left for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llItemChild, 1);
        sViewsWithIds.put(R.id.imgDefault, 2);
        sViewsWithIds.put(R.id.image_view_banner, 3);
        sViewsWithIds.put(R.id.tvTile, 4);
        sViewsWithIds.put(R.id.tvDescription, 5);
    }

    public HomeListGridViewItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The size 6 is one past slot 5, the highest in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private HomeListGridViewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes rootLayout; slots 3, 1, 5 and 4 give banner, item layout,
        // description and title.
        super(bindingComponent, root
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // imgDefault has no field but is still type-checked
        ImageView defaultImage = (ImageView) bindings[2];
        // Goes through the field assigned by super, so the root must already be stored there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1 and requests the first binding pass.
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
