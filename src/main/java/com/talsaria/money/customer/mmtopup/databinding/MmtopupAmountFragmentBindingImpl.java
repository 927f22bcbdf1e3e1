/*
 * Concrete binding for the amount-list layout, which has no binding variables or expressions. The
 * constructor maps the view tree once, passes the list view to the superclass and schedules a
 * first rebind. After that the only state is mDirtyFlags, which invalidateAll sets and
 * executeBindings clears.
 */
package com.talsaria.money.customer.mmtopup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talsaria.money.customer.mmtopup.R;

public class MmtopupAmountFragmentBindingImpl extends MmtopupAmountFragmentBinding  {

    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        // Maps view ids to slots in the bindings array; slot 0 is reserved for the root, so three
        // slots are requested below.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.tv_title_promo, 1);
        sViewIds.put(R.id.rvList, 2);
    }

    public MmtopupAmountFragmentBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewIds));
    }
    private MmtopupAmountFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.talsaria.money.customer.base.widget.RecyclerSwipeRefreshView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's layout tag has just been cleared after mapping; this stores the binding
        // itself on the root view so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The field initializer set every bit before this constructor body ran; this
                // narrows it to the single invalidation bit.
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
            // Reports true for any variable id without storing the value.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, running the bindings only clears the dirty bits,
            // which makes hasPendingBindings return false again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
