/*
 * Concrete binding of the fee calculation screen: it walks the inflated view tree once, sorts
 * views into 20 slots, then hands those slots to the parent constructor as typed fields. Its own
 * state is only the dirty flags. The included loading layout keeps its own binding, which this
 * class registers, invalidates, checks, gives the lifecycle owner and executes alongside itself.
 * Change notices from that binding come back through onFieldChange as local field 0 and set bit
 * 0x1.
 */
package com.talsaria.money.customer.mmfeescalculator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;


public class MmfeescalculatorCalculateFragmentBindingImpl extends MmfeescalculatorCalculateFragmentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the rootLayout view, includes base_view_screen_loading, and that include's
        // binding is stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"base_view_screen_loading"},
            new int[] {2},
            new int[] {com.talsaria.money.customer.base.R.layout.base_view_screen_loading});
        // Assigns view ids to slots 3 to 19; slot 0 is the root, and slots 1 and 2 come from the
        // include table. Slots 4, 5, 10, 11, 12, 15, 16 and 17 are filled but not passed on as
        // fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talsaria.money.customer.mmfeescalculator.R.id.toolBarView, 3);
        sViewsWithIds.put(com.talsaria.money.customer.mmfeescalculator.R.id.serviceLabelTV, 4);
        sViewsWithIds.put(com.talsaria.money.customer.mmfeescalculator.R.id.serviceRL, 5);
        sViewsWithIds.put(com.talsaria.money.customer.mmfeescalculator.R.id.serviceLogo, 6);
        sViewsWithIds.put(com.talsaria.money.customer.mmfeescalculator.R.id.serviceNameTV, 7);
        sViewsWithIds.put(com.talsaria.money.customer.mmfeescalculator.R.id.clickImg, 8);
        sViewsWithIds.put(com.talsaria.money.customer.mmfeescalculator.R.id.view1, 9);
        sViewsWithIds.put(com.talsaria.money.customer.mmfeescalculator.R.id.amountLabelTV, 10);
        sViewsWithIds.put(com.talsaria.money.customer.mmfeescalculator.R.id.amountRL, 11);
        sViewsWithIds.put(com.talsaria.money.customer.mmfeescalculator.R.id.mmkLabel, 12);
        sViewsWithIds.put(com.talsaria.money.customer.mmfeescalculator.R.id.amountET, 13);
        sViewsWithIds.put(com.talsaria.money.customer.mmfeescalculator.R.id.view2, 14);
        sViewsWithIds.put(com.talsaria.money.customer.mmfeescalculator.R.id.feesCardView, 15);
        sViewsWithIds.put(com.talsaria.money.customer.mmfeescalculator.R.id.cl_, 16);
        sViewsWithIds.put(com.talsaria.money.customer.mmfeescalculator.R.id.resultAmountLabelTV, 17);
        sViewsWithIds.put(com.talsaria.money.customer.mmfeescalculator.R.id.resultAmountTV, 18);
        sViewsWithIds.put(com.talsaria.money.customer.mmfeescalculator.R.id.btCalculate, 19);
    }

    public MmfeescalculatorCalculateFragmentBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings fills the array of 20 before the private constructor runs, so the casts
        // below see every slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private MmfeescalculatorCalculateFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.EditText) bindings[13]
            , (com.talsaria.money.customer.base.databinding.BaseViewScreenLoadingBinding) bindings[2]
            , (com.talsaria.money.android.core.widgets.CommonButtonLoading) bindings[19]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.talsaria.money.customer.base.widget.ToolbarView) bindings[3]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[14]
            );
        // Registers the included binding so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.loadingScreen);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.rootLayout.setTag(null);
        // Tags on the root and rootLayout are cleared after mapping, and the root is then linked
        // to this binding.
        setRootTag(root);
        // Runs after the field initializer has set every flag bit, narrows the flags to 0x4 and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so one call refreshes both layouts.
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
        // Pending work in the included binding counts as pending here, even when this binding's
        // flags are 0.
        if (loadingScreen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For id 13 the value is only cast, so a value of another type throws ClassCastException,
        // while null passes and still returns true; any other id returns false.
        if (13 == variableId) {
            // Binding id 13 is the view model; only its type is checked
            com.talsaria.money.customer.mmfeescalculator.presentation.calculate.EvmeRelCalculatorCalculateViewModel viewModel = (com.talsaria.money.customer.mmfeescalculator.presentation.calculate.EvmeRelCalculatorCalculateViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingScreen((com.talsaria.money.customer.base.databinding.BaseViewScreenLoadingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and reports a change; other field ids from the loading screen
     * are ignored.
     */
    private boolean onChangeLoadingScreen(com.talsaria.money.customer.base.databinding.BaseViewScreenLoadingBinding LoadingScreen, int fieldId) {
        // field id 0 is _all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so both follow one lifecycle.
        loadingScreen.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the included binding runs, so a change raised while it
            // executes sets fresh bits that are not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(loadingScreen);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
