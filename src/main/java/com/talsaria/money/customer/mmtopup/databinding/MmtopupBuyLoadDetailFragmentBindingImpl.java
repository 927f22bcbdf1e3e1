/*
 * Concrete binding for the buy-load detail screen, where most of the work is keeping two nested
 * bindings in step with this one. The constructor maps five slots, links both children as
 * contained bindings and invalidates everything. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to the header and amount bindings after
 * handling this binding's own dirty bits. Bit 0x1 marks an amount change, 0x2 a header change, and
 * 0x4 a full invalidation.
 */
package com.talsaria.money.customer.mmtopup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talsaria.money.customer.mmtopup.BR;
import com.talsaria.money.customer.mmtopup.R;

public class MmtopupBuyLoadDetailFragmentBindingImpl extends MmtopupBuyLoadDetailFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        // Five slots: 0 is the root, 1 the LinearLayout holding the includes, 2 and 3 the header
        // and amount includes, and 4 the toolbar found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Includes under slot 1 land in slots 2 and 3 in the order their names are listed, so the
        // header goes to 2 and the amount list to 3, matching the casts in the constructor.
        sIncludes.setIncludes(1
            , new String[] {"mmtopup_load_detail_header", "mmtopup_amount_fragment"}
            , new int[] {2, 3}
            , new int[] {R.layout.mmtopup_load_detail_header,
                R.layout.mmtopup_amount_fragment});
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.toolbar, 4);
    }

    public MmtopupBuyLoadDetailFragmentBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewIds));
    }
    private MmtopupBuyLoadDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.talsaria.money.customer.mmtopup.databinding.MmtopupAmountFragmentBinding) bindings[3]
            , (com.talsaria.money.customer.mmtopup.databinding.MmtopupLoadDetailHeaderBinding) bindings[2]
            , (com.talsaria.money.customer.base.widget.ToolbarView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        setContainedBinding(this.amountBinding);
        setContainedBinding(this.loadDetailHeaderBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them, so any earlier per-child
                // bits are dropped in favour of the single full-invalidation bit.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so they also report pending work and rebind.
        loadDetailHeaderBinding.invalidateAll();
        amountBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for this screen even when its own flags
        // are clear, for example when only the header was invalidated on its own.
        if (loadDetailHeaderBinding.hasPendingBindings()) {
            return true;
        }
        if (amountBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the nested layouts use the same lifecycle owner as this one.
        loadDetailHeaderBinding.setLifecycleOwner(lifecycleOwner);
        amountBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the amount binding and 1 is the header; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeAmountBinding((com.talsaria.money.customer.mmtopup.databinding.MmtopupAmountFragmentBinding) object, fieldId);
            case 1 :
                return onChangeLoadDetailHeaderBinding((com.talsaria.money.customer.mmtopup.databinding.MmtopupLoadDetailHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAmountBinding(com.talsaria.money.customer.mmtopup.databinding.MmtopupAmountFragmentBinding AmountBinding, int fieldId) {
        // Only an all-properties change from the child counts: it sets that child's bit and
        // returns true, while a specific property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadDetailHeaderBinding(com.talsaria.money.customer.mmtopup.databinding.MmtopupLoadDetailHeaderBinding LoadDetailHeaderBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Its own flags are cleared first, then each child runs its pending bindings, the
            // header before the amount list.
            mDirtyFlags = 0;
        }
        executeBindingsOn(loadDetailHeaderBinding);
        executeBindingsOn(amountBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
