/*
 * Fills in the progress dialog binding. The public constructor maps three slots by id and passes
 * them to the parent. The dirty-flag cycle follows: invalidateAll sets 0x1 and requests a rebind,
 * and executeBindings only clears the flags. mDirtyFlags is guarded by the instance lock.
 */
package com.talsaria.money.android.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.talsaria.money.android.core.R;

public class CoreProgressDialogBindingImpl extends CoreProgressDialogBinding  {

/**
 * The -1 keeps the binding pending until its first execution; afterwards only 0x1 is set.
 */
public long mDirtyFlags = -1;

/**
 * The animation goes to slot 1 and the message to slot 2; slot 0 is the root ConstraintLayout,
 * which has no id entry and is exposed as rootLayout.
 */
@Nullable 
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.lt_loading_animation, 1);
        viewIdMap.put(R.id.tv_message, 2);
    }

    public CoreProgressDialogBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The 3 sizes the bindings array for slots 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null , viewIdMap));
    }

    private CoreProgressDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0]
            , (LottieAnimationView) bindings[1], (TextView) bindings[2]);
        // Clears the root layout's tag once mapping is done.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first rebind, so executeBindings runs at least once.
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
            // Any nonzero value, the starting -1 included, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variableId and stores nothing.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The layout has no expressions, so executing the bindings only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
