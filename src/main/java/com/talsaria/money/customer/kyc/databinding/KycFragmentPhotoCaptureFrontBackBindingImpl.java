/*
 * Binds the seven identified child views of the front/back capture layout, whose root is a
 * ConstraintLayout, and runs the data binding dirty-flag cycle. The constructor finds the views in
 * one pass, passes them to KycFragmentPhotoCaptureFrontBackBinding, and marks the binding dirty.
 * With no variables or observed fields, invalidateAll sets mDirtyFlags to 1 and requests a rebind,
 * hasPendingBindings reports any non-zero value, and executeBindings only clears the flags.
 */
package com.talsaria.money.customer.kyc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.kyc.R;
import com.talsaria.money.customer.kyc.feature.photo.CameraPreviewMaskFrontBack;
import com.otaliastudios.cameraview.CameraView;

public class KycFragmentPhotoCaptureFrontBackBindingImpl extends KycFragmentPhotoCaptureFrontBackBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Every bit is set (-1) until the constructor's invalidateAll sets it to 0x1. Access after
     * that is guarded by the lock on this.
     */
    public long mDirtyFlags = -1;
    static {
        // Slots 1 to 7 hold the child views and slot 0 holds the root, so the bindings array needs
        // 8 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBarView, 1);
        sViewsWithIds.put(R.id.frmMakeSure, 2);
        sViewsWithIds.put(R.id.tvMakeSureYourFace, 3);
        sViewsWithIds.put(R.id.viewCamera, 4);
        sViewsWithIds.put(R.id.viewCameraMask, 5);
        sViewsWithIds.put(R.id.frmCapture, 6);
        sViewsWithIds.put(R.id.btnCapture, 7);
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variable fields, so every id is accepted without being stored.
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
    public KycFragmentPhotoCaptureFrontBackBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills 8 slots (root plus seven ids), and null means there are no included
        // layouts. The count must stay at the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }


    private KycFragmentPhotoCaptureFrontBackBindingImpl(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order. For example, slot 2
        // (frmMakeSure) is the third argument and slot 7 (btnCapture) is the first. A mismatched
        // cast fails at construction with ClassCastException.
        super(bindingComponent, root
            , (ImageView) bindings[7]
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[2]
            , (ToolbarView) bindings[1]
            , (TextView) bindings[3]
            , (CameraView) bindings[4]
            , (CameraPreviewMaskFrontBack) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit stands for "all" because there are no per-expression flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
