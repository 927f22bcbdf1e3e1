/*
 * Builds the edit-beneficiary fragment binding by mapping the root and three id-tagged views into
 * a four-slot array, then passing them up. sViewsWithIds fixes which slot each id lands in, and
 * the private constructor reads those slots by index. After mapping, it clears the root's tag,
 * sets the root tag and invalidates. mDirtyFlags is the only instance state, set by invalidateAll
 * and cleared by executeBindings.
 */
package com.talsaria.money.customer.internationalremittance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.internationalremittance.R;

public class InternationalremittanceEditBeneficiaryFragmentBindingImpl extends InternationalremittanceEditBeneficiaryFragmentBinding {

    /**
     * Maps a view id to its slot in the bindings array, and is filled once in the static block. It
     * stays unchanged afterwards, so all instances share it.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    static {
        // Slot 0 is kept for the root, so ids start at 1: toolbar is 1, rcv_receiver is 2 and
        // btn_continue is 3. Changing a number here means changing the matching bindings index in
        // the constructor.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rcv_receiver, 2);
        sViewsWithIds.put(R.id.btn_continue, 3);
    }

    /**
     * The size is 4: the root plus three mapped ids. A smaller size would leave no slot for
     * btn_continue at index 3.
     */
    public InternationalremittanceEditBeneficiaryFragmentBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Views are mapped once before the super constructor runs
    private InternationalremittanceEditBeneficiaryFragmentBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The slots follow the id table: bindings[3] is btn_continue for the button, bindings[2]
        // is rcv_receiver for the list and bindings[1] is toolbar. The root in bindings[0] must be
        // a LinearLayoutCompat, and its tag is cleared after super returns.
        super(bindingComponent, root
            , (AppCompatButton) bindings[3]
            , (RecyclerView) bindings[2]
            , (ToolbarView) bindings[1]
            );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Tagging the root lets bind() on the same view find this binding later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Locks on this so the write stays ordered with the clear in executeBindings. requestRebind
     * runs after the lock is released.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use.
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
     * Nothing is written to the views, so this only resets the flags to 0.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
