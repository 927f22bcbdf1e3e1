/*
 * Binds a list-item layout whose root is a RelativeLayout holding a LinearLayout, two ImageViews
 * and two TextViews, and exposes four of those children through inherited fields. The public
 * constructor collects the views into a six-slot array, and the private one casts the slots into
 * the superclass fields. The dirty-flag methods let the data binding runtime schedule and clear
 * rebinds. No variables or observable fields are bound, so a rebind only resets the flag.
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


public class HomeItemVerticalViewAllBindingImpl extends HomeItemVerticalViewAllBinding  {

    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is kept for the root, so
     * these 5 ids fill slots 1 to 5 of a 6-entry array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llItemChild, 1);
        sViewsWithIds.put(R.id.imgDefault, 2);
        sViewsWithIds.put(R.id.image_view_banner, 3);
        sViewsWithIds.put(R.id.tvTile, 4);
        sViewsWithIds.put(R.id.tvDescription, 5);
    }

    public HomeItemVerticalViewAllBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the tree under root and fills the array by the ids above; the count 6
        // must stay one more than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private HomeItemVerticalViewAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the superclass parameter order, not slot order: 3 banner image, 1 linear
        // layout, 5 description, 4 title.
        super(bindingComponent, root
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // imgDefault has no field but is still type-checked
        ImageView defaultImage = (ImageView) bindings[2];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the runtime can find it again from the view.
        setRootTag(root);
        // Runs last so the flag ends at 1 and a first binding pass is requested once every field
        // is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings write it under.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps no value and returns true for any id.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no views to update, this only clears the flags, after which hasPendingBindings returns
     * false.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
