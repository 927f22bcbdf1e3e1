/*
 * Concrete binding for the category row: it maps the title and list views by id, passes them up in
 * the base class's own parameter order, and marks the binding as needing a rebind. No variables
 * exist, so a rebind just clears the dirty flag under the instance lock.
 */
package com.talsaria.money.customer.topup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.topup.R;

public class TopupItemCategoryBindingImpl extends TopupItemCategoryBinding  {

    /**
     * Slot 1 is the title, slot 2 the nested list; slot 0 stays for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.recycler_view_feature_list, 2);
    }

    public TopupItemCategoryBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Three slots: the root plus two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private TopupItemCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Root goes first here and the component last, matching this base constructor rather than
        // the sibling bindings.
        super(root, (TextView) bindings[1], (RecyclerView) bindings[2], bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
