/*
 * Concrete binding for the voucher detail fragment layout, built like the tab fragment binding but
 * with twelve slots and ten views passed to its parent. mapBindings puts the root in slot 0, the
 * container in 1, the included loading screen binding in 2, and nine views found by id in slots 3
 * to 11. The nested binding is tracked as local field 0: its changes set bit 0x1 of mDirtyFlags,
 * invalidateAll sets 0x2, and executeBindings clears the flags and runs the nested binding.
 */
package com.talsaria.money.customer.mmmyvouchers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class MmmyvouchersVoucherDetailFragmentBindingImpl extends MmmyvouchersVoucherDetailFragmentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The view in slot 1 is the parent of the base_view_screen_loading include, whose binding
        // is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"base_view_screen_loading"},
            new int[] {2},
            new int[] {com.talsaria.money.customer.base.R.layout.base_view_screen_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talsaria.money.customer.mmmyvouchers.R.id.toolBarView, 3);
        sViewsWithIds.put(com.talsaria.money.customer.mmmyvouchers.R.id.tmm_logo, 4);
        sViewsWithIds.put(com.talsaria.money.customer.mmmyvouchers.R.id.qr_ll, 5);
        sViewsWithIds.put(com.talsaria.money.customer.mmmyvouchers.R.id.voucherTitleTV, 6);
        sViewsWithIds.put(com.talsaria.money.customer.mmmyvouchers.R.id.voucher_detail_desc, 7);
        sViewsWithIds.put(com.talsaria.money.customer.mmmyvouchers.R.id.amountTV, 8);
        sViewsWithIds.put(com.talsaria.money.customer.mmmyvouchers.R.id.validTV, 9);
        sViewsWithIds.put(com.talsaria.money.customer.mmmyvouchers.R.id.tv_qr_code, 10);
        sViewsWithIds.put(com.talsaria.money.customer.mmmyvouchers.R.id.iv_qr_generator, 11);
    }

    public MmmyvouchersVoucherDetailFragmentBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MmmyvouchersVoucherDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so slot 8
        // comes first and slot 6 last; changing either side means checking every cast again.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[8]
            , (com.talsaria.money.customer.base.databinding.BaseViewScreenLoadingBinding) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.talsaria.money.customer.base.widget.ToolbarView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Links the included binding so that its changes arrive at onFieldChange as local field 0.
        setContainedBinding(this.loadingScreen);
        // content_layout is the slot 1 container. Clearing its tag and the root's removes the
        // markers mapBindings matched on, before setRootTag stores this binding on the root.
        this.content_layout.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding as well, so both are due for a pass when the rebind runs.
        loadingScreen.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending nested binding makes this one report pending too.
        if (loadingScreen.hasPendingBindings()) {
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
                // local field 0 is the included loading screen, field id 0 is "_all"
                if (fieldId == 0) {
                    synchronized(this) {
                            // OR keeps the 0x2 bit from invalidateAll if it is still set.
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingScreen.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the loading screen's pending bindings as part of this pass.
        executeBindingsOn(loadingScreen);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
