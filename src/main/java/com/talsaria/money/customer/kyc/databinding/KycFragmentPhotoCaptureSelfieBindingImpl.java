/*
 * Binds five identified child views of the selfie capture layout, whose root is a
 * ConstraintLayout, for KycFragmentPhotoCaptureSelfieBinding, and runs the data binding dirty-flag
 * cycle. The views are found once in the constructor and handed to the parent. Because there are
 * no variables or observed fields, invalidateAll sets mDirtyFlags to 1 and requests a rebind,
 * hasPendingBindings reports any non-zero value, and executeBindings just resets it to 0.
 */
package com.talsaria.money.customer.kyc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.kyc.R;
import com.talsaria.money.customer.kyc.feature.photo.CameraPreviewMaskSelfie;
import com.otaliastudios.cameraview.CameraView;

public class KycFragmentPhotoCaptureSelfieBindingImpl extends KycFragmentPhotoCaptureSelfieBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts as -1 (all bits). The constructor's invalidateAll replaces this with 0x1, and later
     * accesses lock on this.
     */
    public long mDirtyFlags = -1;
    static {
        // The root takes slot 0 and these ids take slots 1 to 5, giving a 6-entry array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBarView, 1);
        sViewsWithIds.put(R.id.viewCamera, 2);
        sViewsWithIds.put(R.id.viewCameraMask, 3);
        sViewsWithIds.put(R.id.clHeader, 4);
        sViewsWithIds.put(R.id.btnCapture, 5);
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so any id is reported as set and nothing is kept.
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
    public KycFragmentPhotoCaptureSelfieBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills 6 slots from sViewsWithIds, and null means there are no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }


    private KycFragmentPhotoCaptureSelfieBindingImpl(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // Slot 4 (clHeader) becomes the frmCapture field and slot 5 (btnCapture) becomes
        // btnCapture. The cast types must match the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root
            , (ImageView) bindings[5]
            , (FrameLayout) bindings[4]
            , (ToolbarView) bindings[1]
            , (CameraView) bindings[2]
            , (CameraPreviewMaskSelfie) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so the library can return it for that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no separate expressions to mark dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
