/*
 * Maps the views of melvelia_redeem_detail_fragment into a 14-slot array and tracks binding passes
 * in mDirtyFlags. The static tables send the root to slot 0, the rootLayout to 1, the included
 * loading screen to 2, and the id-mapped views to 3 to 13. Some of these slots, such as the
 * labels, are not passed on. Because no variables are bound, each pass clears the flags and runs
 * the included loadingScreen binding, which also receives every invalidation and lifecycle owner.
 */
package com.talsaria.money.customer.melvelia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaria.money.customer.melvelia.R;

public class MelveliaRedeemDetailFragmentBindingImpl extends MelveliaRedeemDetailFragmentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 14 slots. Slot 1 holds the base_view_screen_loading include, whose binding
        // lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"base_view_screen_loading"},
            new int[] {2},
            new int[] {com.talsaria.money.customer.base.R.layout.base_view_screen_loading});
        // For example, R.id.btRedeem maps to 13, which is cast to CommonButtonLoading and becomes
        // redeemButton. The label ids at 9 and 11 are mapped but not handed to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBarView, 3);
        sViewsWithIds.put(R.id.top_ll, 4);
        sViewsWithIds.put(R.id.redeem_logo, 5);
        sViewsWithIds.put(R.id.voucherTitleTV, 6);
        sViewsWithIds.put(R.id.voucher_detail_desc, 7);
        sViewsWithIds.put(R.id.view1, 8);
        sViewsWithIds.put(R.id.discountAmountLabel, 9);
        sViewsWithIds.put(R.id.discountAmountTV, 10);
        sViewsWithIds.put(R.id.validLabel, 11);
        sViewsWithIds.put(R.id.validTv, 12);
        sViewsWithIds.put(R.id.btRedeem, 13);
    }

    public MelveliaRedeemDetailFragmentBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The array size of 14 must cover the highest slot used in the tables, which is 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MelveliaRedeemDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's positional order. For example, slot 8,
        // R.id.view1, becomes divider, and slot 6 becomes voucherTitle.
        super(bindingComponent, root
            , (com.talsaria.money.customer.base.databinding.BaseViewScreenLoadingBinding) bindings[2]
            , (com.talsaria.money.android.core.widgets.CommonButtonLoading) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.talsaria.money.customer.base.widget.ToolbarView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Makes this binding the container of the included loading screen, so its rebind requests
        // go through here.
        setContainedBinding(this.loadingScreen);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.rootLayout.setTag(null);
        // Tags the root with this binding, so a later lookup from the view returns this instance.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2 and schedules the first
        // pass.
        invalidateAll();
    }

    /**
     * Sets the full-invalidation flag, then invalidates the child before the rebind request, so
     * both update together.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        loadingScreen.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's flags under the lock first, then the included binding's state.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        loadingScreen.setLifecycleOwner(lifecycleOwner);
    }


    /**
     * Local field 0 is the only one, and it corresponds to loadingScreen.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingScreen((com.talsaria.money.customer.base.databinding.BaseViewScreenLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingScreen(com.talsaria.money.customer.base.databinding.BaseViewScreenLoadingBinding LoadingScreen, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // A change after invalidateAll turns 0x2 into 0x3. A return of true signals
                    // that a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags under the same lock used by the change handler, then runs the included
     * binding.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(loadingScreen);
    }
    // 0x1L: loadingScreen changed, 0x2L: everything invalidated
    public long mDirtyFlags = 0xffffffffffffffffL;
}
