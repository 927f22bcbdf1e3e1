/*
 * Binds five identified child views of the work-permit capture layout, whose root is a
 * ConstraintLayout, for KycFragmentPhotoCaptureWorkPermitBinding, and keeps the data binding
 * dirty-flag cycle. The constructor looks up the views once, passes them to the parent, and calls
 * invalidateAll. With no variables or observed fields, executeBindings only clears mDirtyFlags,
 * and hasPendingBindings is true between an invalidateAll and the next execution.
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
import com.otaliastudios.cameraview.CameraView;

public class KycFragmentPhotoCaptureWorkPermitBindingImpl extends KycFragmentPhotoCaptureWorkPermitBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Holds -1 until the constructor's invalidateAll sets 0x1. After that, reads and writes lock
     * on this.
     */
    public long mDirtyFlags = -1;
    static {
        // Slot 0 is the root and slots 1 to 5 are these ids, so the bindings array has 6 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBarView, 1);
        sViewsWithIds.put(R.id.tvHelp, 2);
        sViewsWithIds.put(R.id.viewCamera, 3);
        sViewsWithIds.put(R.id.frmCapture, 4);
        sViewsWithIds.put(R.id.btnCapture, 5);
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a rebind request from here.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variable fields, so every id is accepted without storing anything.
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
    public KycFragmentPhotoCaptureWorkPermitBindingImpl(@NonNull View root,
            @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills 6 slots, with null for included layouts. Raising the highest slot
        // above 5 would require a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }


    private KycFragmentPhotoCaptureWorkPermitBindingImpl(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // Arguments are in the parent's order: slot 5, slot 4, slot 1, slot 2 (tvHelp), then slot
        // 3 (viewCamera). Any cast that does not match the layout throws at construction.
        super(bindingComponent, root
            , (ImageView) bindings[5]
            , (FrameLayout) bindings[4]
            , (ToolbarView) bindings[1]
            , (TextView) bindings[2]
            , (CameraView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit is used because there are no expressions to flag separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
