/*
 * Builds the select-beneficiary fragment binding by mapping the root and two id-tagged views into
 * a three-slot array. The static id table decides each view's slot, and the private constructor
 * reads the slots by index to pass the list and toolbar up. It then clears the root's tag, sets
 * the root tag and invalidates. A single flag field, guarded by a lock on this, records whether a
 * rebind is pending.
 */
package com.talsaria.money.customer.internationalremittance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.internationalremittance.R;

public class InternationalremittanceSelectBeneficiaryFragmentBindingImpl extends InternationalremittanceSelectBeneficiaryFragmentBinding {

    /**
     * Maps an id to its array slot. Slot 0 is left for the root, so toolBarView is 1 and
     * rcvBeneficiary is 2.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    static {
        // These numbers must match the indices read in the constructor. If one changes here, the
        // cast there must change with it.
        sViewsWithIds.put(R.id.toolBarView, 1);
        sViewsWithIds.put(R.id.rcvBeneficiary, 2);
    }

    /**
     * The size is 3: the root in slot 0 plus the two mapped ids.
     */
    public InternationalremittanceSelectBeneficiaryFragmentBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Views are mapped once before the super constructor runs
    private InternationalremittanceSelectBeneficiaryFragmentBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // bindings[2] is rcvBeneficiary for the list and bindings[1] is toolBarView for the
        // toolbar. The root in bindings[0] must be a ConstraintLayout for the cast after super to
        // succeed.
        super(bindingComponent, root
            , (RecyclerView) bindings[2]
            , (ToolbarView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root after its mapping tag is cleared lets bind() find this binding from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The flag write is guarded by the same lock as the clear in executeBindings, and the rebind
     * is requested afterwards.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any flag bit is set, which holds from construction until executeBindings
     * runs.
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
     * Returns true for any id without keeping the value.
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
     * Only resets the flags to 0, because no view values are bound.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
