/*
 * Implements the provider list binding so that the separator and the favorites view follow the
 * view model's favorite list. Setting the view model, or a change in that list's LiveData, sets a
 * dirty bit and requests a rebind, and executeBindings then reads the list again. These callers
 * share the dirty bits, which are guarded by synchronizing on the binding. Each pass registers the
 * LiveData again, so replacing the view model switches which list is watched.
 */
package com.talsaria.money.customer.topup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.talsaria.money.customer.base.common.BaseFavoriteViewModel;
import com.talsaria.money.customer.topup.R;

import java.util.List;

public class TopupProviderListFragmentBindingImpl extends TopupProviderListFragmentBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // dirty bits: 0x1 favorite list changed, 0x2 view model set, 0x4 full rebind requested
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar and the list are found by id; slots 1 and 2 are filled from those
        // views' binding tags.
        sViewsWithIds.put(R.id.toolBarView, 3);
        sViewsWithIds.put(R.id.rvList, 4);
    }

    public TopupProviderListFragmentBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five slots: root at 0, favorites view at 1, separator at 2, toolbar at 3 and list at 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private TopupProviderListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[2]
            , (com.talsaria.money.customer.base.widget.favorite.FavoriteView) bindings[1]
            , (com.talsaria.money.customer.base.widget.RecyclerSwipeRefreshView) bindings[4]
            , (com.talsaria.money.customer.base.widget.ToolbarView) bindings[3]
            );
        // These two views carry bindings, so their layout tags are cleared once they are mapped.
        this.separatorView.setTag(null);
        this.favoriteView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because executeBindings tests all three bits together.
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
        // Only id 13 is handled; any other id returns false so the caller knows it was not taken.
        if (13 == variableId) {
            this.viewModel = (com.talsaria.money.customer.topup.presentation.provider.TopupProviderViewModel) variable;
            synchronized(this) {
                // The OR keeps any bit already pending from a list change.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(13);
            // Schedules the pass that reads the new view model's list.
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the favorite list LiveData registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                // field id 0 means the whole observed value changed
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    // Returning true tells the base class that a rebind is needed.
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        int viewModelFavoriteListLiveDataGetValueSizeViewVISIBLEViewGONE = 0;
        List<?> viewModelFavoriteListLiveDataGetValue = null;
        LiveData<?> viewModelFavoriteListLiveData = null;
        int viewModelFavoriteListLiveDataGetValueSizeInt0 = 0;

        // Copies and clears the bits under the lock, so a change that arrives during the pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the whole pass uses one view model.
        BaseFavoriteViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.favoriteListLiveData
                    viewModelFavoriteListLiveData = viewModel.getFavoriteListLiveData();
                }
                // Replaces the observer in slot 0; with a null view model this drops the
                // registration, and the old list no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelFavoriteListLiveData);


                if (viewModelFavoriteListLiveData != null) {
                    // read viewModel.favoriteListLiveData.getValue()
                    viewModelFavoriteListLiveDataGetValue = (List<?>) viewModelFavoriteListLiveData.getValue();
                }
                // read viewModel.favoriteListLiveData.getValue().size()
                viewModelFavoriteListLiveDataGetValueSizeInt0 = (viewModelFavoriteListLiveDataGetValue != null) ? viewModelFavoriteListLiveDataGetValue.size() : 0;
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelFavoriteListLiveDataGetValueSizeInt0 > 0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.favoriteListLiveData.getValue().size() > 0 ? View.VISIBLE : View.GONE
                viewModelFavoriteListLiveDataGetValueSizeViewVISIBLEViewGONE = ((viewModelFavoriteListLiveDataGetValueSizeInt0) > (0)) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a list of two favorites gives size 2, so both views are VISIBLE; an empty
            // list, a null value or no view model gives 0, and both views are GONE.
            this.separatorView.setVisibility(viewModelFavoriteListLiveDataGetValueSizeViewVISIBLEViewGONE);
            this.favoriteView.setVisibility(viewModelFavoriteListLiveDataGetValueSizeViewVISIBLEViewGONE);
        }
    }
}
