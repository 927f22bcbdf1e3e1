/*
 * Binds the phone-entry layout to its view model and hides the content area while a loading flag
 * is true. Setting the variable, or a change in the observed loading LiveData, sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * lock, re-reads viewModel.loading, registers the observer again and sets the visibility. Because
 * the bits are cleared before the work starts, a change raised during a bind is kept for the next
 * pass.
 */
package com.talsaria.money.customer.p2pwallet.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaria.money.customer.p2pwallet.R;

public class P2pwalletFragmentEnterPhoneBindingImpl extends P2pwalletFragmentEnterPhoneBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1 are the root and contentLayout, and the ids listed here take slots 2 to 7;
        // rlHeader and llItemInput get no field.
        sViewsWithIds.put(R.id.rlHeader, 2);
        sViewsWithIds.put(R.id.layout_favorite, 3);
        sViewsWithIds.put(R.id.llItemInput, 4);
        sViewsWithIds.put(R.id.tvTile, 5);
        sViewsWithIds.put(R.id.etInput, 6);
        sViewsWithIds.put(R.id.btnContinue, 7);
    }

    public P2pwalletFragmentEnterPhoneBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The size of 8 covers slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private P2pwalletFragmentEnterPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.talsaria.money.android.core.widgets.CommonButtonLoading) bindings[7]
            , (com.talsaria.money.android.core.widgets.recentphone.EditTextWithRecentInput) bindings[6]
            , (com.talsaria.money.customer.base.widget.favorite.FavoriteView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.contentLayout.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag with no source, but setting it alone still passes every
                // (dirtyFlags & 0x7) test, so the first bind sets the visibility.
                mDirtyFlags = 0x4L;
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
            // Only id 13 is accepted, and it stores the view model; any other id returns false so
            // the caller knows this layout has no such variable.
            if (13 == variableId) {
                this.viewModel = (com.talsaria.money.customer.p2pwallet.feature.inputphone.P2PWalletEnterPhoneViewModel) variable;
                synchronized(this) {
                    // Bit 0x2 marks the model itself as changed, so the loading LiveData is read
                    // and registered again.
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(13);
                super.requestRebind();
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
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // fieldId 0 is _all in this module's lookup table, so a change to the whole value sets bit
        // 0x1 and returns true to ask for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and clear happen together under the lock, so a flag raised after this point
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.talsaria.money.customer.p2pwallet.feature.inputphone.P2PWalletEnterPhoneViewModel viewModel = this.viewModel;
            int viewModelLoadingViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                // read viewModel.loading
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
                // read viewModel.loading.getValue()
                java.lang.Boolean viewModelLoadingGetValue = null;
                // read viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelLoading = viewModel.getLoadingLiveData();
                }
                // Registration runs even when the LiveData is null, which detaches any observer
                // left over from an earlier model.
                updateLiveDataRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }

                // read safeUnbox(viewModel.loading.getValue())
                boolean viewModelLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelLoadingGetValueBoolean) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read (safeUnbox(viewModel.loading.getValue())) ? (View.GONE) : (View.VISIBLE)
                viewModelLoadingViewGONEViewVISIBLE = (viewModelLoadingGetValueBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Any of the three bits sets this, so the visibility is updated on a model swap, a
            // loading change or a full invalidate.
            this.contentLayout.setVisibility(viewModelLoadingViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
