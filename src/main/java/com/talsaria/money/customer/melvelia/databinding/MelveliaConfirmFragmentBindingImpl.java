/*
 * Maps the views of melvelia_confirm_fragment into one slot array and tracks in mDirtyFlags when a
 * binding pass is due. The static tables tell mapBindings which slot each view and the included
 * loading-screen layout goes to, and the private constructor casts those slots into the base-class
 * fields in parameter order. No variables are bound, so a binding pass only clears the flags and
 * runs the included loadingScreen binding, whose invalidation, pending state and lifecycle owner
 * are all passed on through this one.
 */
package com.talsaria.money.customer.melvelia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaria.money.customer.melvelia.R;

public class MelveliaConfirmFragmentBindingImpl extends MelveliaConfirmFragmentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 13 slots: 0 is the root ConstraintLayout, 1 the rootLayout holding the
        // include, 2 the included loading screen, and 3 to 12 the id-mapped views below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // Slot 1 holds one include of base_view_screen_loading, and its binding lands in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"base_view_screen_loading"},
            new int[] {2},
            new int[] {com.talsaria.money.customer.base.R.layout.base_view_screen_loading});
        // Each entry maps a view id to a slot. For example, R.id.amountTV goes to 9, which the
        // private constructor passes as the first TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.voucherDetailLL, 5);
        sViewsWithIds.put(R.id.voucherTypeTV, 6);
        sViewsWithIds.put(R.id.descTV, 7);
        sViewsWithIds.put(R.id.preBalanceTV, 8);
        sViewsWithIds.put(R.id.amountTV, 9);
        sViewsWithIds.put(R.id.postBalanceTV, 10);
        sViewsWithIds.put(R.id.validTV, 11);
        sViewsWithIds.put(R.id.btConfirm, 12);
    }

    public MelveliaConfirmFragmentBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The array size of 13 must cover the highest slot used in the tables above, which is 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The slots are cast in the base constructor's parameter order. Putting a slot in the wrong
     * position hands a view to the wrong field, or fails the cast when the types differ.
     */
    private MelveliaConfirmFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[9]
            , (com.talsaria.money.customer.base.databinding.BaseViewScreenLoadingBinding) bindings[2]
            , (com.talsaria.money.android.core.widgets.CommonButtonLoading) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.talsaria.money.customer.base.widget.ToolbarView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        // Makes this binding the container of loadingScreen, so that a rebind the included binding
        // requests goes through this one.
        setContainedBinding(this.loadingScreen);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.rootLayout.setTag(null);
        // Tags the root with this binding, so a later lookup of the binding from the root view
        // finds this instance.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // pass.
        invalidateAll();
    }

    /**
     * Invalidates the included loading screen before requesting the rebind, so both are refreshed
     * in the same pass.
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
     * Is true while either this binding or the included one still has work. A fresh instance stays
     * true until executeBindings has run.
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
     * Local field 0 is the only one, and it belongs to loadingScreen, matching the count of 1
     * given to the base constructor.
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
                    // For example, flags of 0x2 become 0x3. Returning true tells the caller that a
                    // rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags under the same lock that onChangeLoadingScreen uses, then runs any pending
     * bindings of the included loading screen.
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
