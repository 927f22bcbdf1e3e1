/*
 * Concrete binding for a menu row. The logo, name and next-icon ids map to slots 1 to 3 of a
 * four-slot array, and slot 0 is the root ConstraintLayout, which is passed to the base class as
 * the root field. The next icon is read only into a local. With no variables, the dirty bit set at
 * construction only signals the first bind, and executeBindings clears it.
 */
package com.talsaria.money.customer.mmcashin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talsaria.money.android.core.widgets.CircularImageView;
import com.talsaria.money.customer.mmcashin.R;

public class MmcashinMenuItemBindingImpl extends MmcashinMenuItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot indexes are logo 1, name 2, next icon 3, and they must match the casts below.
        sViewsWithIds.put(R.id.iv_logo, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.iv_next, 3);
    }

    public MmcashinMenuItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private MmcashinMenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (CircularImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // The arrow icon is cast for type checking but is not exposed as a field.
        ImageView nextIcon = (ImageView) bindings[3];
        // The root field is the same view as slot 0; its mapping tag is cleared before setRootTag
        // stores the binding on it.
        this.root.setTag(null);
        setRootTag(root);
        // Sets 0x1 so the row reports pending bindings until its first executeBindings.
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
        // Returns true for any id, since the row has no variables to set.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire bind, as the row evaluates no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
