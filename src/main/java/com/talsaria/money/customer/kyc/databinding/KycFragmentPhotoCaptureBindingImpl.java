/*
 * Binds the five identified child views of a photo-capture layout whose root is a
 * ConstraintLayout, and runs the dirty-flag cycle of the Android data binding library. It finds
 * the views once in the constructor and passes them to the parent binding class, then marks itself
 * dirty. There are no variables or observed fields, so the cycle only moves mDirtyFlags:
 * invalidateAll sets it to 1 and asks for a rebind, hasPendingBindings reports any non-zero value,
 * and executeBindings sets it back to 0.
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
import com.talsaria.money.customer.kyc.feature.photo.CameraPreviewMask;
import com.otaliastudios.cameraview.CameraView;

public class KycFragmentPhotoCaptureBindingImpl extends KycFragmentPhotoCaptureBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set (-1). The constructor's closing invalidateAll narrows it to 0x1,
     * and executeBindings clears it. All reads and writes after construction happen under the lock
     * on this.
     */
    public long mDirtyFlags = -1;
    static {
        // Maps each child view id to its slot in the bindings array. Slot 0 is kept for the root,
        // so these ids fill slots 1 to 5, and the array handed to mapBindings needs 6 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBarView, 1);
        sViewsWithIds.put(R.id.viewCamera, 2);
        sViewsWithIds.put(R.id.viewCameraMask, 3);
        sViewsWithIds.put(R.id.clHeader, 4);
        sViewsWithIds.put(R.id.btnCapture, 5);
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist here, so any id is accepted and nothing is stored.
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
    public KycFragmentPhotoCaptureBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the root and fills a 6-slot array from sViewsWithIds. The null
        // argument means there are no included layouts. If the count were lower than the highest
        // slot plus one, the lookups below would fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }


    private KycFragmentPhotoCaptureBindingImpl(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // The casts must match the view types in the layout. Slot 4 (clHeader) goes in as the
        // FrameLayout argument and slot 5 (btnCapture) as the ImageView. Swapping slots would
        // throw ClassCastException at construction.
        super(bindingComponent, root
            , (ImageView) bindings[5]
            , (FrameLayout) bindings[4]
            , (ToolbarView) bindings[1]
            , (CameraView) bindings[2]
            , (CameraPreviewMask) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so the library can find it again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no expressions to track one by one.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
