/*
 * Fills the grid screen binding from an inflated ConstraintLayout root. The public constructor
 * maps the toolbar and the RecyclerView into a three-slot array, and the private one passes them
 * to the superclass, clears the root tag and registers itself on the root. A dirty flag records
 * whether a rebind is pending, and with no bound variables, executeBindings only clears it.
 */
package com.talsaria.money.customer.home.databinding;

import com.talsaria.money.customer.home.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.base.widget.ToolbarView;

public class HomeListAllGridFragmentBindingImpl extends HomeListAllGridFragmentBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root, so toolbarGrid takes 1 and rcvListGrid takes 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarGrid, 1);
        sViewsWithIds.put(R.id.rcvListGrid, 2);
    }

    public HomeListAllGridFragmentBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The size 3 is one past the highest slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private HomeListAllGridFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the RecyclerView first, so slot 2 comes before slot 1.
        super(bindingComponent, root
            , (RecyclerView) bindings[2]
            , (ToolbarView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers the binding on the root before invalidateAll, so the queued rebind can be
        // traced back from the view.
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
