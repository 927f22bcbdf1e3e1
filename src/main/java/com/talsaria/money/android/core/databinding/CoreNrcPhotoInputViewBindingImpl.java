/*
 * Fills in the NRC photo input binding. The public constructor maps eight slots by id and passes
 * six views to the parent's fields. It then follows the dirty-flag cycle: invalidateAll sets bit
 * 0x1 and requests a rebind, and executeBindings clears the flags because the layout has no
 * expressions. mDirtyFlags is read and written under the instance lock.
 */
package com.talsaria.money.android.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.android.core.R;

public class CoreNrcPhotoInputViewBindingImpl extends CoreNrcPhotoInputViewBinding  {

/**
 * Starts at -1 so the binding counts as pending until its first execution; afterwards only 0x1 is
 * set.
 */
public long mDirtyFlags = -1;

/**
 * Ids fill slots 1 to 7; slot 0 is the root LinearLayout, which has no entry here.
 */
@Nullable 
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tvNrcInputTitle, 1);
        viewIdMap.put(R.id.llPreview, 2);
        viewIdMap.put(R.id.ivPreview, 3);
        viewIdMap.put(R.id.tvRecapture, 4);
        viewIdMap.put(R.id.rlPhotoPicker, 5);
        viewIdMap.put(R.id.ivPhoto, 6);
        viewIdMap.put(R.id.tvNrcRequired, 7);
    }

    public CoreNrcPhotoInputViewBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The 8 sizes the array for slots 0 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null , viewIdMap));
    }

    private CoreNrcPhotoInputViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order: ivPreview is slot 3,
        // llPreview 2, rlPhotoPicker 5, the title 1, the required marker 7 and recapture 4.
        super(bindingComponent, root, (ImageView) bindings[3]
            , (LinearLayout) bindings[2], (RelativeLayout) bindings[5], (TextView) bindings[1], (TextView) bindings[7]
            , (TextView) bindings[4]);
        // Slot 6 is only held in a local, so callers cannot reach that image through this binding.
        ImageView ivPhoto = (ImageView) bindings[6];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs at least once.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the starting -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports true for every variableId without keeping the value.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expressions exist, so executing the bindings just clears the flags.
            mDirtyFlags = 0;
        }
    }
}
