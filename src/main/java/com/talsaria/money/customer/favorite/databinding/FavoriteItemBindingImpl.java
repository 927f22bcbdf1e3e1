/*
 * Renders one favorite row from a FavoriteUiModel. setVariable stores the model and marks flag
 * 0x1, then requestRebind schedules executeBindings. executeBindings reads the model's fields
 * together and uses its mode to set the visibility of the two side icons and whether swiping is
 * allowed. It also fills the three texts and the main icon. Nothing is observed, so a changed
 * model shows only after setVariable is called again.
 */
package com.talsaria.money.customer.favorite.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaria.money.customer.favorite.R;

public class FavoriteItemBindingImpl extends FavoriteItemBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 11 are views found by id and slots 0 to 6 are tagged views that receive bound
        // values, so mapBindings is asked for 12 slots. The layout_delete_2 view at slot 9 becomes
        // layoutDelete.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_child, 7);
        sViewsWithIds.put(R.id.layout_edit, 8);
        sViewsWithIds.put(R.id.layout_delete_2, 9);
        sViewsWithIds.put(R.id.container, 10);
        sViewsWithIds.put(R.id.gl_side_icon, 11);
    }
    // views
    @NonNull
    public final android.widget.ImageView mboundView5;

    public FavoriteItemBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FavoriteItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(root
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (com.daimajia.swipe.SwipeLayout) bindings[0]
            , bindingComponent
            );
        // The container and the side-icon guideline are kept only in locals, so no field exposes
        // them.
        androidx.constraintlayout.widget.ConstraintLayout _bindingViewContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        androidx.constraintlayout.widget.Guideline _bindingViewGlSideIcon = (androidx.constraintlayout.widget.Guideline) bindings[11];
        // Clears the tags that mapBindings used to locate the seven bound views.
        this.ivLeftIcon.setTag(null);
        this.ivIcon.setTag(null);
        this.swipeLayout.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvAccountNumber.setTag(null);
        this.tvMiniappName.setTag(null);
        this.tvPreferenceName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is not a mapped flag but falls inside the 0x3 mask, so the first pass after
                // construction runs the full binding even before a model is set.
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
        // Only variable id 8 is accepted and stored as mItem; flag 0x1 makes the next pass re-read
        // it, and any other id returns false.
        if (8 == variableId) {
            this.mItem = (com.talsaria.money.customer.favorite.ui.model.FavoriteUiModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setVariable that lands mid-pass sets a
            // new bit and schedules another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talsaria.money.customer.favorite.ui.model.FavoriteUiModel item = mItem;
        int androidVisibleItemModeEqualsModeNormalItemModeNormalVisibleGone = 0;
        com.talsaria.money.customer.favorite.ui.model.FavoriteUiModel.Mode itemMode = null;
        java.lang.String itemPreferenceName = null;
        java.lang.String itemAccountNumber = null;
        java.lang.String itemMiniappName = null;
        java.lang.Integer itemDefaultIconRsId = null;
        int androidVisibleItemModeEqualsModeDeleteItemModeDeleteVisibleGone = 0;
        java.lang.String itemImageUrl = null;
        boolean itemModeEqualsModeDelete = false;
        boolean itemModeEqualsModeNormal = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null model every read stays null, so both mode tests below are false:
                // both side icons become GONE, swiping is disabled and the texts are cleared.
                if (item != null) {
                    // read item.mode
                    itemMode = item.getMode();
                    // read item.preferenceName
                    itemPreferenceName = item.getPreferenceName();
                    // read item.miniappName
                    itemMiniappName = item.getMiniappName();
                    // read item.defaultIconRsId
                    itemDefaultIconRsId = item.getDefaultIconRsId();
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.accountNumber
                    itemAccountNumber = item.getAccountNumber();
                }


                // read item.mode == ModeEnum.NORMAL
                itemModeEqualsModeNormal = (itemMode) == (com.talsaria.money.customer.favorite.ui.model.FavoriteUiModel.Mode.NORMAL);
                // read item.mode == ModeEnum.DELETE
                itemModeEqualsModeDelete = (itemMode) == (com.talsaria.money.customer.favorite.ui.model.FavoriteUiModel.Mode.DELETE);
            // These branch bits are set only on the local copy, so they never reach mDirtyFlags or
            // change what hasPendingBindings reports.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemModeEqualsModeNormal) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemModeEqualsModeDelete) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }


                // read (item.mode == ModeEnum.NORMAL) ? View.VISIBLE : View.GONE
                androidVisibleItemModeEqualsModeNormalItemModeNormalVisibleGone = ((itemModeEqualsModeNormal) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (item.mode == ModeEnum.DELETE) ? View.VISIBLE : View.GONE
                androidVisibleItemModeEqualsModeDeleteItemModeDeleteVisibleGone = ((itemModeEqualsModeDelete) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: in mode DELETE, ivLeftIcon is VISIBLE, swiping is enabled and mboundView5 is
        // GONE. In mode NORMAL, ivLeftIcon is GONE, mboundView5 is VISIBLE and swiping is off. Any
        // other mode leaves both icons GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivLeftIcon.setVisibility(androidVisibleItemModeEqualsModeDeleteItemModeDeleteVisibleGone);
            // The default icon resource and the image URL are passed together, leaving the choice
            // between them to ViewBindingAdapters.loadImage.
            com.talsaria.money.customer.base.common.ViewBindingAdapters.loadImage(this.ivIcon, itemDefaultIconRsId, itemImageUrl);
            this.swipeLayout.setSwipeEnabled(itemModeEqualsModeDelete);
            this.mboundView5.setVisibility(androidVisibleItemModeEqualsModeNormalItemModeNormalVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountNumber, itemAccountNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMiniappName, itemMiniappName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPreferenceName, itemPreferenceName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
    flag mapping end*/
}
