/*
 * Concrete binding for the buy-load detail layout, coordinating a parent with two included child
 * bindings. Construction maps five slots, wires the header and amount bindings as contained
 * children, then calls invalidateAll, which marks this binding and both children dirty. A change
 * notice from a child arrives through onFieldChange and sets that child's bit in mDirtyFlags;
 * executeBindings clears the bits and runs each child's bindings in turn. The lifecycle owner and
 * pending-binding checks are forwarded to both children.
 */
package com.talsaria.money.customer.jalvazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;

import com.talsaria.money.customer.jalvazo.R;

public class JalvazoBuyLoadDetailFragmentBindingImpl extends JalvazoBuyLoadDetailFragmentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the RelativeLayout holding the includes, 2 the header
        // include, 3 the amount include and 4 the toolbar. The names and slot arrays line up by
        // position, so jalvazo_load_detail_header goes to slot 2 and jalvazo_amount_fragment to
        // slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"jalvazo_load_detail_header", "jalvazo_amount_fragment"},
            new int[] {2, 3},
            new int[] {R.layout.jalvazo_load_detail_header,
                R.layout.jalvazo_amount_fragment});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    /**
     * Bit 0x1 means the amount child changed, 0x2 the header child, and 0x4 a full invalidate; -1
     * starts with every bit set.
     */
    public long mDirtyFlags = -1L;

    public JalvazoBuyLoadDetailFragmentBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private JalvazoBuyLoadDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the include slots: slot 3 becomes amountFragment and slot 2 becomes
        // loadDetailHeader, so reordering the includes needs both places edited.
        super(bindingComponent, root
            , (com.talsaria.money.customer.jalvazo.databinding.JalvazoAmountFragmentBinding) bindings[3]
            , (com.talsaria.money.customer.jalvazo.databinding.JalvazoLoadDetailHeaderBinding) bindings[2]
            , (com.talsaria.money.customer.base.widget.ToolbarView) bindings[4]
            );
        // Registering each child as contained routes its rebind requests through this parent
        // instead of letting it schedule them on its own.
        setContainedBinding(this.amountFragment);
        setContainedBinding(this.loadDetailHeader);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((android.widget.RelativeLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        loadDetailHeader.invalidateAll();
        amountFragment.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, even when this binding's own flags
        // are clear.
        if (loadDetailHeader.hasPendingBindings()) {
            return true;
        }
        if (amountFragment.hasPendingBindings()) {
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAmountFragment((com.talsaria.money.customer.jalvazo.databinding.JalvazoAmountFragmentBinding) object, fieldId);
            case 1 :
                return onChangeLoadDetailHeader((com.talsaria.money.customer.jalvazo.databinding.JalvazoLoadDetailHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAmountFragment(com.talsaria.money.customer.jalvazo.databinding.JalvazoAmountFragmentBinding AmountFragment, int fieldId) {
        switch (fieldId) {
            // A whole-object change in the amount child sets bit 0x1 and returns true, so the base
            // class requests a rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoadDetailHeader(com.talsaria.money.customer.jalvazo.databinding.JalvazoLoadDetailHeaderBinding LoadDetailHeader, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadDetailHeader.setLifecycleOwner(lifecycleOwner);
        amountFragment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The children execute after the flags are cleared, the header first and then the amount
        // list.
        executeBindingsOn(loadDetailHeader);
        executeBindingsOn(amountFragment);
    }
}
