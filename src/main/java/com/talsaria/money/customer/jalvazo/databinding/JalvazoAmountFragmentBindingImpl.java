/*
 * Concrete binding for the amount-list layout. The constructor resolves the tagged views into an
 * array, passes the swipe-refresh view to the parent and marks everything dirty. With no variables
 * or observed fields, executeBindings has nothing to apply and only clears the flag that
 * invalidateAll sets.
 */
package com.talsaria.money.customer.jalvazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaria.money.customer.jalvazo.R;

public class JalvazoAmountFragmentBindingImpl extends JalvazoAmountFragmentBinding  {

    /**
     * Maps view ids to slots in the bindings array. The root takes slot 0, so tv_title_promo is
     * slot 1 and rvList is slot 2, three slots in all.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_promo, 1);
        sViewsWithIds.put(R.id.rvList, 2);
    }
    public long mDirtyFlags = -1L;

    public JalvazoAmountFragmentBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private JalvazoAmountFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is rvList, so that view must be a RecyclerSwipeRefreshView in the layout or this
        // cast throws.
        super(bindingComponent, root
            , (com.talsaria.money.customer.base.widget.RecyclerSwipeRefreshView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
        // Returns true for any id without storing the value.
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
