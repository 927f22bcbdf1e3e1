/*
 * Binds the country-selection layout. The public constructor collects views into 8 slots, and the
 * private constructor hands those slots to the superclass fields. invalidateAll sets mDirtyFlags
 * under a lock on this, hasPendingBindings reads it, and executeBindings clears it without
 * updating any view.
 */
package com.talsaria.money.customer.splash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.splash.R;
import com.talsaria.money.customer.splash.presentation.selectCountry.SelectCountryViewModel;

public class SplashFragmentSelectCountryBindingImpl extends SplashFragmentSelectCountryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so these run 1
        // to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fmRoot, 1);
        sViewsWithIds.put(R.id.base_linearlayout, 2);
        sViewsWithIds.put(R.id.tvAvailableCountry, 3);
        sViewsWithIds.put(R.id.rvCountries, 4);
        sViewsWithIds.put(R.id.btnContinue, 5);
        sViewsWithIds.put(R.id.rl_placeholder, 6);
        sViewsWithIds.put(R.id.imvLogo, 7);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public SplashFragmentSelectCountryBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 8 covers slot 0 for the root plus slots 1 to 7 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SplashFragmentSelectCountryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from sViewsWithIds, not declaration order: btnContinue is slot 5 and
        // fmRoot slot 1.
        super(bindingComponent, root
            , (com.talsaria.money.android.core.widgets.CommonButtonLoading) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // base_linearlayout is mapped but not kept as a field
        LinearLayout baseLinearLayout = (LinearLayout) bindings[2];
        // Slot 0 is the layout root, held here as a FrameLayout.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag the mapper matched on; setRootTag then records this binding on the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero mask makes hasPendingBindings return true until executeBindings
                // resets it to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is recognized; a non-null value that is not a SelectCountryViewModel
        // throws ClassCastException, and every other id returns false.
        if (9 == variableId) {
            // the view model is only type-checked, it is not bound
            SelectCountryViewModel viewModel = (SelectCountryViewModel) variable;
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
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll keeps hasPendingBindings consistent;
            // no view is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
