/*
 * Binds the voucher list screen's views. A static table places the included loading layout and
 * seven ids into a 10-entry array, which the constructor fills from the inflated root and passes
 * to the base class. A dirty-flag word, set by invalidation or by changes in the included loading
 * binding, decides whether a rebind is pending. Because the layout has no variables, each rebind
 * only runs the included binding.
 */
package com.talsaria.money.customer.melvelia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.melvelia.R;

public class MelveliaVouchersListFragmentBindingImpl extends MelveliaVouchersListFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;

    static {
        // Slot 0 is the root, slot 1 is the RelativeLayout wrapping the include, slot 2 is the
        // included binding, and slots 3 to 9 hold the ids below, for 10 entries.
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
                includedLayouts.setIncludes(1, 
                            new String[]{"base_view_screen_loading"},
                            new int[]{2},
                            new int[]{com.talsaria.money.customer.base.R.layout.base_view_screen_loading});
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.toolBarView, 3);
        viewIdMap.put(R.id.header_cv, 4);
        viewIdMap.put(R.id.ll_mmvoucher_list, 5);
        viewIdMap.put(R.id.pointLabelTV, 6);
        viewIdMap.put(R.id.tvPoints, 7);
        viewIdMap.put(R.id.btn_myvoucher, 8);
        viewIdMap.put(R.id.rvList, 9);
    }

    public MelveliaVouchersListFragmentBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings fills all 10 slots in one walk of the view tree before the private
        // constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }
    private MelveliaVouchersListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's order. For example, btn_myvoucher at 8 becomes the
        // my-voucher TextView and tvPoints at 7 becomes the points text. Mismatching a slot and a
        // cast fails at runtime, not at compile time.
        super(bindingComponent, root
            , (com.talsaria.money.customer.base.databinding.BaseViewScreenLoadingBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.talsaria.money.customer.base.widget.ToolbarView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Registers the loading screen as local field 0, which is the single field declared by the
        // base class.
        setContainedBinding(this.loadingScreen);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tag that mapping used to find the content layout, leaving it null for app
        // code.
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Marks a full rebind and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The assignment discards partial bits, since a full rebind covers them.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the child, so the loading screen rebinds in full.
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
        // Pending work in the child counts here, because executeBindings runs it.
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
        // Gives the included binding the same lifecycle owner.
        loadingScreen.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the loading screen; unknown ids return false and cause no rebind.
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
                    // The OR keeps any full-rebind bit, and returning true asks the base class for
                    // a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing before the child runs lets a change made during execution set a bit again
            // for another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(loadingScreen);
    }
    // bit 0x1: the loading screen changed, bit 0x2: a full rebind was requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
