/*
 * Keeps three views in step with the view model: the crown icon from the profile's KYC level, the
 * level text from that level plus the items status, and the account name from fullName. Changes
 * arrive through setVariable, which flags the view model, and through two LiveData observers,
 * which flag profile or items; each sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits under the lock, re-reads values along null-checked
 * chains and calls only the adapters whose input bits are set.
 */
package com.talsaria.money.customer.account.databinding;

import com.talsaria.money.customer.account.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class AccountFragmentDetailRevampBindingImpl extends AccountFragmentDetailRevampBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 belong to the three views with expressions, which mapBindings finds by
        // their binding tags, so the id slots listed here start at 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageProfileDetailHeader, 4);
        sViewsWithIds.put(R.id.outerImageProfileDetailFooter, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.scvVertical, 7);
        sViewsWithIds.put(R.id.ctlContentLayout, 8);
        sViewsWithIds.put(R.id.profileImageSection, 9);
        sViewsWithIds.put(R.id.iv_avatar, 10);
        sViewsWithIds.put(R.id.iv_camera, 11);
        sViewsWithIds.put(R.id.profileGreyDivider, 12);
        sViewsWithIds.put(R.id.profileDetailSection, 13);
        sViewsWithIds.put(R.id.innerImageProfileDetailFooter, 14);
        sViewsWithIds.put(R.id.rv_account_info, 15);
    }
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public AccountFragmentDetailRevampBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Sixteen slots cover the root at 0, the tagged views at 1 to 3 and the id slots 4 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private AccountFragmentDetailRevampBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.view.View) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.talsaria.money.customer.base.widget.ToolbarView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // These setTag(null) calls remove the tags mapBindings used to find the root and the three
        // expression views.
        this.rootLayout.setTag(null);
        this.ivProfileBack.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvAccountName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit; it is part of 0xf, 0xd and 0xc, so all three
                // adapter calls run on the next pass.
                mDirtyFlags = 0x8L;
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
        // 13 is the binding variable id of the view model
        if (13 == variableId) {
            this.mViewModel = (com.talsaria.money.customer.account.ui.detail.AccountDetailViewModel) variable;
            synchronized(this) {
                // Bit 0x4 is inside every mask, so a new view model refreshes all three views and
                // re-registers both LiveData observers.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(13);
            super.requestRebind();
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, 0 for profile and 1 for
        // items; returning true makes the parent schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProfile((androidx.lifecycle.LiveData<com.talsaria.money.customer.constant.model.response.CustomerProfileResponse>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.lifecycle.LiveData<com.talsaria.money.customer.constant.model.response.KycUpdateStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProfile(androidx.lifecycle.LiveData<com.talsaria.money.customer.constant.model.response.CustomerProfileResponse> ViewModelProfile, int fieldId) {
        // LiveData changes arrive with field id 0, meaning the whole value changed; only then is
        // the profile bit 0x1 set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.lifecycle.LiveData<com.talsaria.money.customer.constant.model.response.KycUpdateStatus> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being set raises new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelProfileKycLevel = null;
        java.lang.String viewModelItemsStatus = null;
        com.talsaria.money.customer.constant.model.response.KycUpdateStatus viewModelItemsGetValue = null;
        com.talsaria.money.customer.constant.model.response.Kyc viewModelProfileKyc = null;
        com.talsaria.money.customer.account.ui.detail.AccountDetailViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.talsaria.money.customer.constant.model.response.CustomerProfileResponse> viewModelProfile = null;
        java.lang.String viewModelFullName = null;
        com.talsaria.money.customer.constant.model.response.CustomerProfileResponse viewModelProfileGetValue = null;
        androidx.lifecycle.LiveData<com.talsaria.money.customer.constant.model.response.KycUpdateStatus> viewModelItems = null;

        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.profile
                    viewModelProfile = viewModel.getProfile();
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                // Re-registering here keeps slots 0 and 1 on the current view model's LiveData; a
                // null argument drops the old observer when there is no view model.
                updateLiveDataRegistration(0, viewModelProfile);
                updateLiveDataRegistration(1, viewModelItems);


                if (viewModelProfile != null) {
                    // read viewModel.profile.getValue()
                    viewModelProfileGetValue = viewModelProfile.getValue();
                }
                if (viewModelItems != null) {
                    // read viewModel.items.getValue()
                    viewModelItemsGetValue = viewModelItems.getValue();
                }


                // Each step runs only when the previous value exists, so a missing profile value
                // or Kyc leaves the level null instead of throwing.
                if (viewModelProfileGetValue != null) {
                    // read viewModel.profile.getValue().getKyc()
                    viewModelProfileKyc = viewModelProfileGetValue.getKyc();
                }
                if (viewModelItemsGetValue != null) {
                    // read viewModel.items.getValue().getStatus()
                    viewModelItemsStatus = viewModelItemsGetValue.getStatus();
                }


                if (viewModelProfileKyc != null) {
                    // read viewModel.profile.getValue().getKyc().getLevel()
                    viewModelProfileKycLevel = viewModelProfileKyc.getLevel();
                }
                // fullName comes from the view model directly rather than from LiveData, so it is
                // read only when bit 0x4 or 0x8 is set.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.fullName
                            viewModelFullName = viewModel.getFullName();
                        }
                }
        }
        // 0xd is profile, view model and full invalidate; an items-only change gives 0x2 & 0xd =
        // 0, so the crown icon is left as it is.
        if ((dirtyFlags & 0xdL) != 0) {

            com.talsaria.money.customer.base.common.ViewBindingAdapters.setCrownIcon(this.ivProfileBack, viewModelProfileKycLevel);
        }
        // The level text depends on both LiveData values, so it uses the full mask; with
        // dirtyFlags 0x2, 0x2 & 0xf = 2 and the text is updated.
        if ((dirtyFlags & 0xfL) != 0) {

            com.talsaria.money.customer.base.common.ViewBindingAdapters.setUserLevelText(this.mboundView3, viewModelProfileKycLevel, viewModelItemsStatus);
        }
        // With a profile-only change, 0x1 & 0xc = 0, so the name keeps its text and the null
        // viewModelFullName is never applied.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountName, viewModelFullName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.profile
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
