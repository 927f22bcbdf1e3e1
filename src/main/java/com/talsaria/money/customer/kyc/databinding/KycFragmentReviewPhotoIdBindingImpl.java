/*
 * Binds the ten identified child views of the photo review layout, whose root is a LinearLayout,
 * not a ConstraintLayout, for KycFragmentReviewPhotoIdBinding. The constructor finds all views in
 * one pass, passes them to the parent, and marks the binding dirty. Without variables or observed
 * fields, invalidateAll sets mDirtyFlags to 1 and asks for a rebind, hasPendingBindings reports
 * any non-zero value, and executeBindings only resets the flags.
 */
package com.talsaria.money.customer.kyc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.talsaria.money.android.core.widgets.CommonButtonLoading;
import com.talsaria.money.customer.base.widget.SquareImageView;
import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.kyc.R;

public class KycFragmentReviewPhotoIdBindingImpl extends KycFragmentReviewPhotoIdBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Set to -1 (all bits) until the constructor's invalidateAll writes 0x1. Later accesses
     * synchronize on this.
     */
    public long mDirtyFlags = -1;
    static {
        // The root uses slot 0 and these ten ids use slots 1 to 10, so the array passed to
        // mapBindings needs 11 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBarView, 1);
        sViewsWithIds.put(R.id.cardViewSelfie, 2);
        sViewsWithIds.put(R.id.imgReviewPhotoSelfie, 3);
        sViewsWithIds.put(R.id.cardViewPhotoNormal, 4);
        sViewsWithIds.put(R.id.imgReviewPhoto, 5);
        sViewsWithIds.put(R.id.cardViewPhotoFrontBack, 6);
        sViewsWithIds.put(R.id.imgReviewPhotoFrontBack, 7);
        sViewsWithIds.put(R.id.tvIsClear, 8);
        sViewsWithIds.put(R.id.btnRetake, 9);
        sViewsWithIds.put(R.id.btnContinue, 10);
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change is ever reported.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so the id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Reset
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    public KycFragmentReviewPhotoIdBindingImpl(@NonNull View root,
            @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills 11 slots (root plus ten ids), and null means there are no included
        // layouts. The count has to stay one above the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }


    private KycFragmentReviewPhotoIdBindingImpl(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // Arguments follow the parent's field order, not slot order. For example, the first
        // argument is slot 10 (btnContinue) and the second-to-last is slot 1 (toolBarView). The
        // root is cast to LinearLayout, so changing the root type in the layout would fail here.
        super(bindingComponent, root
            , (CommonButtonLoading) bindings[10]
            , (TextView) bindings[9]
            , (CardView) bindings[6]
            , (CardView) bindings[4]
            , (CardView) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            , (SquareImageView) bindings[3]
            , (ToolbarView) bindings[1]
            , (TextView) bindings[8]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single flag is used because there are no expressions to track one by one.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
