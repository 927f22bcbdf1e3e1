/*
 * Binds the unclaimed remittance tab layout, which embeds the shared loading-screen layout as a
 * nested binding. The constructor maps twelve slots, with the include inside the list layout,
 * links the nested binding to this one, clears view tags and schedules a first bind. Invalidation,
 * pending-work checks, the lifecycle owner and execution all forward to the loading screen. A full
 * change in the loading screen sets this binding's own dirty bit.
 */
package com.talsaria.money.customer.mmunclaimedremittance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.base.databinding.BaseViewScreenLoadingBinding;
import com.talsaria.money.customer.mmunclaimedremittance.BR;
import com.talsaria.money.customer.mmunclaimedremittance.R;

public class MmunclaimedremittanceTabFragmentBindingImpl extends MmunclaimedremittanceTabFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root, 1 the list layout, 2 the included binding, and 3 to 11 the
        // identified views.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include sits inside the view in slot 1, and its binding lands in slot 2, built from
        // the base module's base_view_screen_loading layout.
        sIncludes.setIncludes(1
            , new String[] {"base_view_screen_loading"}
            , new int[] {2}
            , new int[] {com.talsaria.money.customer.base.R.layout.base_view_screen_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_cv, 3);
        sViewsWithIds.put(R.id.ll_mmunclaimed_list, 4);
        sViewsWithIds.put(R.id.unclaimedAmtLabelTV, 5);
        sViewsWithIds.put(R.id.iv_help_icon, 6);
        sViewsWithIds.put(R.id.btn_find_agent, 7);
        sViewsWithIds.put(R.id.tv_unclaimed_amt, 8);
        sViewsWithIds.put(R.id.tv_detail, 9);
        sViewsWithIds.put(R.id.mmunclaimedremittanceRV, 10);
        sViewsWithIds.put(R.id.emptyTV, 11);
    }

    public MmunclaimedremittanceTabFragmentBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MmunclaimedremittanceTabFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (BaseViewScreenLoadingBinding) bindings[2]
            , (AppCompatButton) bindings[7]
            , (TextView) bindings[11]
            , (ImageView) bindings[6]
            , (RecyclerView) bindings[10]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[8]
            );
        // Makes this binding the loading screen's container, so a rebind the loading screen
        // requests is scheduled on this binding.
        setContainedBinding(this.loadingScreen);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.listLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is this layout's full-invalidate flag; bit 0x1 is left for changes
                // reported by the loading screen.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so its views are redone in the same pass.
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
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // flags are zero.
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
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData bound in the loading layout follows the same lifecycle as
        // this layout.
        loadingScreen.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the loading-screen binding; any other field ID falls through to
            // false.
            case 0 :
                return onChangeLoadingScreen((BaseViewScreenLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingScreen(BaseViewScreenLoadingBinding LoadingScreen, int fieldId) {
        // Only BR._all counts. Example: after invalidateAll the flags are 0x2, a full change in
        // the loading screen makes them 0x3, and returning true tells the runtime to schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared first, then executeBindingsOn runs the loading screen's pending
        // bindings as part of this same pass.
        executeBindingsOn(loadingScreen);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingScreen
        flag 1 (0x2L): null
    flag mapping end*/
}
