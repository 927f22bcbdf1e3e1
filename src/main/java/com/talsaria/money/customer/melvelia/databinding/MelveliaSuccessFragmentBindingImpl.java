/*
 * Binds the payment success layout to typed view fields. A static table places one included
 * loading layout and twelve view ids into slots of a 15-entry array. The constructor fills that
 * array from the inflated root and hands the slots to the base class. The remaining methods keep a
 * dirty-flag word so that the included loading binding is rebound whenever it changes. The layout
 * declares no variables, so every rebind only forwards to the included binding.
 */
package com.talsaria.money.customer.melvelia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.melvelia.R;

public class MelveliaSuccessFragmentBindingImpl extends MelveliaSuccessFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;

    static {
        // Slot 0 is the root, slot 1 is the RelativeLayout that holds the include, slot 2 receives
        // the included binding, and the ids below take slots 3 to 14, which is why the array has
        // 15 entries.
        includedLayouts = new ViewDataBinding.IncludedLayouts(15);
                includedLayouts.setIncludes(1, 
                            new String[]{"base_view_screen_loading"},
                            new int[]{2},
                            new int[]{com.talsaria.money.customer.base.R.layout.base_view_screen_loading});
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.toolbar, 3);
        viewIdMap.put(R.id.iv_success_icon, 4);
        viewIdMap.put(R.id.tv_payment_success, 5);
        viewIdMap.put(R.id.tv_date, 6);
        viewIdMap.put(R.id.view, 7);
        viewIdMap.put(R.id.iv_icon, 8);
        viewIdMap.put(R.id.voucherDetailLL, 9);
        viewIdMap.put(R.id.voucherTypeTV, 10);
        viewIdMap.put(R.id.descTV, 11);
        viewIdMap.put(R.id.amountTV, 12);
        viewIdMap.put(R.id.validTV, 13);
        viewIdMap.put(R.id.btGoToVoucher, 14);
    }

    public MelveliaSuccessFragmentBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewIdMap));
    }
    /**
     * Each cast must match the slot its id was given above. For example, R.id.amountTV was put at
     * 12, so bindings[12] becomes the amount TextView. Changing the map without changing these
     * casts puts views into the wrong fields or throws ClassCastException.
     */
    private MelveliaSuccessFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[12]
            , (com.talsaria.money.customer.base.databinding.BaseViewScreenLoadingBinding) bindings[2]
            , (com.talsaria.money.android.core.widgets.CommonButtonLoading) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.talsaria.money.customer.base.widget.ToolbarView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // Registers the included binding as local field 0, so its changes arrive through
        // onFieldChange.
        setContainedBinding(this.loadingScreen);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tags that the layout used to locate the root and content layout during
        // mapping, so app code sees them as null.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flags and schedules the first bind; without this, the loading screen
        // would not be bound until something else changed.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, so a full rebind replaces any
                // partial bit.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes a full rebind reach the loading screen's own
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
        // Pending work in the included binding counts as pending here, because executeBindings is
        // what runs it.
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
        // Passes the owner down so that LiveData observed inside the loading screen follows the
        // same lifecycle.
        loadingScreen.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loading screen registered in the constructor; any other id reports
        // no change.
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
                    // The OR keeps any pending full-rebind bit, and returning true makes the base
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
            // Flags are cleared before the child runs, so a change that arrives during execution
            // sets a bit again and gets another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(loadingScreen);
    }
    // bit 0x1: the loading screen changed, bit 0x2: a full rebind was requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
