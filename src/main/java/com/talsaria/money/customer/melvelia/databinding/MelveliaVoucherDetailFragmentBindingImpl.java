/*
 * Binds the voucher detail layout to typed view fields. A static table places one included loading
 * layout and nine view ids into a 12-entry array. The constructor fills that array from the
 * inflated root and passes the slots to the base class. A dirty-flag word tracks whether the
 * included loading binding must be rebound. No variables are declared, so every rebind only
 * forwards to the included binding.
 */
package com.talsaria.money.customer.melvelia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.melvelia.R;

public class MelveliaVoucherDetailFragmentBindingImpl extends MelveliaVoucherDetailFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;

    static {
        // Slot 0 is the root, slot 1 is the RelativeLayout holding the include, slot 2 is the
        // included binding, and slots 3 to 11 hold the ids below, giving 12 entries.
        includedLayouts = new ViewDataBinding.IncludedLayouts(12);
                includedLayouts.setIncludes(1, 
                            new String[]{"base_view_screen_loading"},
                            new int[]{2},
                            new int[]{com.talsaria.money.customer.base.R.layout.base_view_screen_loading});
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.toolBarView, 3);
        viewIdMap.put(R.id.tmm_logo, 4);
        viewIdMap.put(R.id.qr_ll, 5);
        viewIdMap.put(R.id.voucherTitleTV, 6);
        viewIdMap.put(R.id.voucher_detail_desc, 7);
        viewIdMap.put(R.id.amountTV, 8);
        viewIdMap.put(R.id.validTV, 9);
        viewIdMap.put(R.id.tv_qr_code, 10);
        viewIdMap.put(R.id.iv_qr_generator, 11);
    }

    public MelveliaVoucherDetailFragmentBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree once and returns the views in those slots, so the
        // subclass needs no findViewById calls.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
    }
    private MelveliaVoucherDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slot each id was given. For example, iv_qr_generator went to 11
        // and tmm_logo to 4, and both are ImageViews, so swapping those two indexes would bind the
        // wrong view with no compile or cast error.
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
        // Registers the loading screen as local field 0, which is the id that onFieldChange
        // dispatches on.
        setContainedBinding(this.loadingScreen);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tags that mapping relied on for the root and the content layout, restoring
        // them to null.
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Marks a full rebind and schedules the first bind, so the loading screen is bound right
        // after construction.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any partial bit with the full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind also reaches the loading screen's
        // bindings.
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
        // Reports pending work in the child as well, since executeBindings is what runs it.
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
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The loading screen observes with the same owner as this binding.
        loadingScreen.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the loading screen, can change; other ids return false and trigger
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingScreen((com.talsaria.money.customer.base.databinding.BaseViewScreenLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingScreen(com.talsaria.money.customer.base.databinding.BaseViewScreenLoadingBinding LoadingScreen, int fieldId) {
        // field id 0 means that all fields of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // OR-ing keeps a pending full-rebind bit, and the true result makes the base
                    // class schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child executes, so a change arriving during execution
            // marks a new pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(loadingScreen);
    }
    // bit 0x1: the loading screen changed, bit 0x2: a full rebind was requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
