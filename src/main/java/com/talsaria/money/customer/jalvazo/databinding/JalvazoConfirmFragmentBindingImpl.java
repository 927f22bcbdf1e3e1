/*
 * Concrete binding for the confirm screen, which includes a shared loading-screen layout inside
 * its content area. Construction maps fifteen slots, hands the typed views to the parent,
 * registers the loading binding as a contained child and invalidates everything. Because the
 * layout has no variables, executeBindings only clears the dirty flags and runs the loading
 * child's bindings. A change in that child sets bit 0x1 and leads to a rebind.
 */
package com.talsaria.money.customer.jalvazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;

import com.talsaria.money.customer.jalvazo.R;

public class JalvazoConfirmFragmentBindingImpl extends JalvazoConfirmFragmentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the content RelativeLayout, holds the base_view_screen_loading include placed at
        // slot 2; that layout comes from the base module's resources.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"base_view_screen_loading"},
            new int[] {2},
            new int[] {com.talsaria.money.customer.base.R.layout.base_view_screen_loading});
        // Plain ids take slots 3 through 14, after the root at 0 and the two include slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBarView, 3);
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_sub_title, 6);
        sViewsWithIds.put(R.id.tv_phnumber, 7);
        sViewsWithIds.put(R.id.tv_phnumber_value, 8);
        sViewsWithIds.put(R.id.tv_plan, 9);
        sViewsWithIds.put(R.id.tv_plan_value, 10);
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.tv_total, 12);
        sViewsWithIds.put(R.id.tv_total_valude, 13);
        sViewsWithIds.put(R.id.btn_confirm, 14);
    }
    /**
     * Bit 0x1 marks a change in the loading child and 0x2 a full invalidate; -1 starts with all
     * bits set.
     */
    public long mDirtyFlags = -1L;

    public JalvazoConfirmFragmentBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private JalvazoConfirmFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor: slot 2 is the loading binding,
        // slot 14 the confirm button, slot 0 the root layout and slot 1 the content layout.
        super(bindingComponent, root
            , (com.talsaria.money.customer.base.databinding.BaseViewScreenLoadingBinding) bindings[2]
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
        // Making the loading binding a contained child routes its rebind requests through this
        // binding.
        setContainedBinding(this.screenLoading);
        // Once mapBindings has read the tags, they are cleared; setRootTag then records this
        // binding on the root so it can be looked up later from that view.
        rootLayout.setTag(null);
        contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        screenLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still waiting in the loading child also counts as pending.
        if (screenLoading.hasPendingBindings()) {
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
                return onChangeScreenLoading((com.talsaria.money.customer.base.databinding.BaseViewScreenLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScreenLoading(com.talsaria.money.customer.base.databinding.BaseViewScreenLoadingBinding ScreenLoading, int fieldId) {
        switch (fieldId) {
            // Only whole-object changes from the loading child are tracked; any other field id
            // returns false and triggers no rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The loading child gets the same owner, so any LiveData it observes follows this screen's
        // lifecycle.
        screenLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(screenLoading);
    }
}
