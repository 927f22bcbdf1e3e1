/*
 * Maps the township list layout into its views and keeps two of them in step with the view model's
 * loading flags. The constructor collects the views once into an index array. Listeners for the
 * included loading screen and the two LiveData values set bits in mDirtyFlags, and executeBindings
 * reads and clears those bits to decide which views to update. setVariable installs the view model
 * and invalidateAll forces a full pass, and both end in a rebind request, so the view updates
 * happen on the next binding pass.
 */
package com.talsaria.money.customer.mmupdateyourprofile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.base.databinding.BaseViewScreenLoadingBinding;
import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.mmupdateyourprofile.presentation.township.MMUpdateYourProfileTownshipViewModel;

public class MmupdateyourprofileTownshipListFragmentBindingImpl extends MmupdateyourprofileTownshipListFragmentBinding {
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending work: 1 loading screen changed, 2 loading LiveData changed, 4 isLoading
     * changed, 8 view model replaced, 16 full rebind. Guarded by this object's lock.
     */
    public long mDirtyFlags;
    @NonNull
    public final ImageView imageView;

    static {
        // Ten slots: 0 is the root, 1 to 3 are tagged layout views, 4 is the included binding, and
        // 5 to 9 are views found by id.
        IncludedLayouts includedLayouts = new IncludedLayouts(10);
        sIncludes = includedLayouts;
        // Inside the view at index 3, the included loading layout is bound and its binding stored
        // at index 4.
        includedLayouts.setIncludes(3, new String[]{"base_view_screen_loading"}, new int[]{4}, new int[]{com.talsaria.money.customer.base.R.layout.base_view_screen_loading});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views found by id go to fixed indexes 5 to 9, which the private constructor casts by
        // position.
        sparseIntArray.put(com.talsaria.money.customer.mmupdateyourprofile.R.id.toolbar, 5);
        sparseIntArray.put(com.talsaria.money.customer.mmupdateyourprofile.R.id.layout_search_back, 6);
        sparseIntArray.put(com.talsaria.money.customer.mmupdateyourprofile.R.id.etSearch, 7);
        sparseIntArray.put(com.talsaria.money.customer.mmupdateyourprofile.R.id.iv_clear, 8);
        sparseIntArray.put(com.talsaria.money.customer.mmupdateyourprofile.R.id.rv_item_list, 9);
    }

    public MmupdateyourprofileTownshipListFragmentBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // the layout's views are mapped once and handed to the binding constructor
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private MmupdateyourprofileTownshipListFragmentBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view, (BaseViewScreenLoadingBinding) bindings[4], (EditText) bindings[7], (ImageView) bindings[8], (RelativeLayout) bindings[1], (FrameLayout) bindings[6], (RelativeLayout) bindings[3], (RecyclerView) bindings[9], (ToolbarView) bindings[5]);
        // All bits are set during construction; the invalidateAll call just below narrows this to
        // the full-rebind bit.
        this.mDirtyFlags = -1;
        // Changes of the included loading binding then reach onFieldChange as field 0.
        setContainedBinding(this.loadingScreen);
        // The tags used for mapping are cleared from the views, and the root view is then tagged
        // with this binding.
        this.contentLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.loadingLayout.setTag(null);
        ImageView boundImage = (ImageView) bindings[2];
        this.imageView = boundImage;
        boundImage.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        LiveData<Boolean> liveData;
        LiveData<Boolean> liveData2;
        long dirtyFlags;
        int visibility;
        int imageVisibility;
        // Snapshot and clear under the lock, so changes that arrive during this pass set new bits
        // and cause another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MMUpdateYourProfileTownshipViewModel mMUpdateYourProfileTownshipViewModel = this.mViewModel;
        int layoutVisibility = 0;
        // 30 is 2|4|8|16: all view model reads are skipped when only the loading screen changed
        // (bit 1).
        if ((30 & dirtyFlags) != 0) {
            // 26 is 2|8|16: the content layout depends on a full rebind, a new view model, or a
            // change in the loading LiveData.
            if ((dirtyFlags & 26) != 0) {
                if (mMUpdateYourProfileTownshipViewModel != null) {
                    liveData2 = mMUpdateYourProfileTownshipViewModel.getLoadingLiveData();
                } else {
                    liveData2 = null;
                }
                // Observes this LiveData under field id 1, so its changes come back through
                // onFieldChange.
                updateLiveDataRegistration(1, liveData2);
                // A null view model, LiveData or value unboxes to false, which leaves the content
                // visible.
                boolean safeUnbox = ViewDataBinding.safeUnbox(liveData2 != null ? (Boolean) liveData2.getValue() : null);
                if ((dirtyFlags & 26) != 0) {
                    if (safeUnbox) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
                // 8 is View.GONE and 0 is View.VISIBLE, so the content is hidden while the loading
                // LiveData holds true.
                visibility = safeUnbox ? 8 : 0;
            } else {
                visibility = 0;
            }
            // 28 is 4|8|16, the triggers for the image view's visibility.
            if ((dirtyFlags & 28) != 0) {
                if (mMUpdateYourProfileTownshipViewModel != null) {
                    // The isLoading field is read directly here, while the content layout uses
                    // getLoadingLiveData().
                    liveData = mMUpdateYourProfileTownshipViewModel.isLoading;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(2, liveData);
                boolean safeUnbox2 = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if ((dirtyFlags & 28) != 0) {
                    if (safeUnbox2) {
                        dirtyFlags |= 64;
                    } else {
                        dirtyFlags |= 32;
                    }
                }
                if (safeUnbox2) {
                    imageVisibility = 8;
                } else {
                    imageVisibility = 0;
                }
                // From here layoutVisibility holds the content result and visibility carries the
                // image result.
                layoutVisibility = visibility;
                visibility = imageVisibility;
            } else {
                layoutVisibility = visibility;
                visibility = 0;
            }
        } else {
            visibility = 0;
        }
        // Example: an isLoading change alone gives flags 4; 4 & 26 is 0, so the content layout is
        // left alone, while 4 & 28 is 4, so only the image view is updated.
        if ((26 & dirtyFlags) != 0) {
            this.contentLayout.setVisibility(layoutVisibility);
        }
        if ((dirtyFlags & 28) != 0) {
            this.imageView.setVisibility(visibility);
        }
        // The included loading binding runs its own pending work after this one's.
        ViewDataBinding.executeBindingsOn(this.loadingScreen);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work while any bit is set here or the included binding still has work.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.loadingScreen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because bit 16 alone triggers every rule.
            this.mDirtyFlags = 16;
        }
        // The included binding is invalidated too, so it also does a full pass.
        this.loadingScreen.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Field ids match the registrations: 0 loading screen, 1 loading LiveData, 2 isLoading;
        // any other id returns false.
        if (i == 0) {
            return onChangeLoadingScreen((BaseViewScreenLoadingBinding) obj, i2);
        }
        if (i == 1) {
            return onChangeViewModelLoadingLiveData((MutableLiveData) obj, i2);
        }
        if (i != 2) {
            return false;
        }
        return onChangeViewModelIsLoading((MutableLiveData) obj, i2);
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding's LiveData observers follow the same lifecycle.
        this.loadingScreen.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // 13 is the variable id of the view model
        if (13 != i) {
            return false;
        }
        // A null view model is accepted; executeBindings then treats both flags as false.
        this.mViewModel = (MMUpdateYourProfileTownshipViewModel) obj;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
        return true;
    }

    private boolean onChangeLoadingScreen(BaseViewScreenLoadingBinding baseViewScreenLoadingBinding, int i) {
        // Only property id 0, a change of the whole object, sets the bit; other ids return false,
        // and the two LiveData handlers below follow the same rule.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelLoadingLiveData(MutableLiveData<Boolean> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelIsLoading(MutableLiveData<Boolean> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }
}
