/*
 * Concrete menu-sheet binding: mapBindings walks the CoordinatorLayout root once and fills a
 * five-slot array. From that array the constructor passes four views to the parent, in the
 * parent's parameter order. With no variables, the dirty flag only marks a pending first bind,
 * which executeBindings clears.
 */
package com.talsaria.money.customer.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaria.money.customer.base.R;

public class BaseBottomsheetMenuBindingImpl extends BaseBottomsheetMenuBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 4 in table order, leaving slot 0 for the root.
        sViewsWithIds.put(R.id.btm_container, 1);
        sViewsWithIds.put(R.id.ivCloseButton, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.rcv, 4);
    }

    public BaseBottomsheetMenuBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private BaseBottomsheetMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is container, close icon, list, title, so slot 4 (rcv) is passed
        // before slot 3 (tvTitle). Swapping them would fail the casts.
        super(bindingComponent, root, ((android.widget.LinearLayout) bindings[1])
            , ((androidx.appcompat.widget.AppCompatImageView) bindings[2])
            , ((androidx.recyclerview.widget.RecyclerView) bindings[4])
            , ((android.widget.TextView) bindings[3])
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the library can find it from that view later.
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
        // There are no variables to set; any id returns true without storing anything.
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
