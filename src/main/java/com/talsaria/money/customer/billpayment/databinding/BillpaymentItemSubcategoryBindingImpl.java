/*
 * Writes a BaseCategoryResponse into a category item's image, badge and name views. setVariable
 * stores the item, sets bit 0 and requests a rebind. executeBindings reads the display flag, image
 * URL and localized name, then updates the views. Nothing is observed, so rebinding happens only
 * after setVariable or invalidateAll.
 */
package com.talsaria.money.customer.billpayment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talsaria.money.android.core.widgets.CircularImageView;
import com.talsaria.money.customer.base.common.ViewBindingAdapters;
import com.talsaria.money.customer.base.extensions.LocalizableNameExtKtKt;
import com.talsaria.money.customer.constant.model.response.BaseCategoryResponse;

public class BillpaymentItemSubcategoryBindingImpl extends BillpaymentItemSubcategoryBinding {

    public BillpaymentItemSubcategoryBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Four slots with no id map. Index 0 is the root ConstraintLayout, and indexes 1 to 3 are
        // image, name and badge, as cast below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private BillpaymentItemSubcategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CircularImageView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears the tags mapBindings relied on to locate the views.
        this.categoryImage.setTag(null);
        this.imageBadge.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.categoryName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is enough for a full bind, because executeBindings checks 0x3.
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
        // Id 8 is the only accepted variable. It replaces the category and sets bit 0x1. Any other
        // id returns false.
        if (8 == variableId) {
            this.category = (BaseCategoryResponse) variable;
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
        // No registered fields, so there is never a change to report.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String imageUrl = null;
        BaseCategoryResponse category = this.category;
        int displayAsSearchResultViewINVISIBLEViewVISIBLE = 0;
        String localizedNameToString = null;
        boolean displayAsSearchResult = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null category, the flag stays false and the URL null.
                if (category != null) {
                    // read category.displayAsSearchResult
                    displayAsSearchResult = category.getDisplayAsSearchResult();
                    // read category.imageUrl
                    imageUrl = category.getImageUrl();
                }
                // Runs for a null category too, so the text is whatever localizedName yields for
                // null.
                localizedNameToString = LocalizableNameExtKtKt.localizedName(category);
                boolean displayAsSearchResultUnboxed = ViewDataBinding.safeUnbox(displayAsSearchResult);
                if((dirtyFlags & 0x3L) != 0) {
                    if((displayAsSearchResultUnboxed)) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // Example: a search-result category makes image and badge INVISIBLE while keeping
                // their space. Otherwise 0 stays, which equals View.VISIBLE.
                if (displayAsSearchResultUnboxed) {
                    displayAsSearchResultViewINVISIBLEViewVISIBLE = View.INVISIBLE;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image loads before its visibility is set. A null URL is passed on as it is.
            ViewBindingAdapters.loadCircularImage(this.categoryImage, imageUrl);
            this.categoryImage.setVisibility(displayAsSearchResultViewINVISIBLEViewVISIBLE);
            this.imageBadge.setVisibility(displayAsSearchResultViewINVISIBLEViewVISIBLE);
            TextViewBindingAdapter.setText(this.categoryName, localizedNameToString);
        }
    }
    // Bit 0 tracks the bound item, bit 1 a full rebind.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
