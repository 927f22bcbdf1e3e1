/*
 * Concrete binding for the top-up confirmation screen, which wraps a shared loading-overlay layout
 * from the base package as a nested binding. The constructor maps fifteen slots, hands the typed
 * views to the superclass, links the loading binding as a contained child and invalidates
 * everything. After that, invalidation, pending checks, the lifecycle owner and execution are each
 * forwarded to screenLoadingBinding alongside this binding's own dirty bits.
 */
package com.talsaria.money.customer.mmtopup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talsaria.money.customer.base.databinding.BaseViewScreenLoadingBinding;
import com.talsaria.money.customer.mmtopup.BR;
import com.talsaria.money.customer.mmtopup.R;

public class MmtopupConfirmFragmentBindingImpl extends MmtopupConfirmFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        // Fifteen slots: 0 is the root, 1 the RelativeLayout that contains the loading include, 2
        // that include's binding, and 3 to 14 the views found by the ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The single include under slot 1 is stored in slot 2 and is inflated from the base
        // package's base_view_screen_loading layout.
        sIncludes.setIncludes(1
            , new String[] {"base_view_screen_loading"}
            , new int[] {2}
            , new int[] {com.talsaria.money.customer.base.R.layout.base_view_screen_loading});
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.toolBarView, 3);
        sViewIds.put(R.id.iv_icon, 4);
        sViewIds.put(R.id.tv_title, 5);
        sViewIds.put(R.id.tv_sub_title, 6);
        sViewIds.put(R.id.tv_phnumber, 7);
        sViewIds.put(R.id.tv_phnumber_value, 8);
        sViewIds.put(R.id.tv_plan, 9);
        sViewIds.put(R.id.tv_plan_value, 10);
        sViewIds.put(R.id.view, 11);
        sViewIds.put(R.id.tv_total, 12);
        sViewIds.put(R.id.tv_total_valude, 13);
        sViewIds.put(R.id.btn_confirm, 14);
    }

    public MmtopupConfirmFragmentBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the root's view tree once and returns the array indexed by the slot
        // numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewIds));
    }
    private MmtopupConfirmFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (BaseViewScreenLoadingBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.talsaria.money.customer.base.widget.ToolbarView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[11]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        setContainedBinding(this.screenLoadingBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; 0x1 is reserved for a change reported by the
                // loading binding.
                mDirtyFlags = 0x2L;
        }
        // The loading binding is invalidated together with this one so that both rebind.
        screenLoadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending loading binding keeps this binding pending even when mDirtyFlags is 0.
        if (screenLoadingBinding.hasPendingBindings()) {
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
        // Forwarded so the loading layout uses the same lifecycle owner as the screen.
        screenLoadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the loading binding, is handled; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeScreenLoadingBinding((BaseViewScreenLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScreenLoadingBinding(BaseViewScreenLoadingBinding ScreenLoadingBinding, int fieldId) {
        // An all-properties change sets bit 0x1 and returns true; any narrower property id is
        // ignored.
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
        // After clearing its own bits, this binding runs the loading binding's pending work, since
        // the screen itself has no expressions to evaluate.
        executeBindingsOn(screenLoadingBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
