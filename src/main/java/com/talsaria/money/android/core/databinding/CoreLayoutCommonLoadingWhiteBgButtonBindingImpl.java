/*
 * Gives a layout with no bound variables a data-binding object that exposes its three views: a
 * progress bar, a text view and the relative layout that contains them. The public constructor
 * resolves those views through viewIdMap and passes them to the parent's fields. After that,
 * invalidateAll and executeBindings only set and clear mDirtyFlags, which is read and written
 * under the instance lock.
 */
package com.talsaria.money.android.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.android.core.R;

public class CoreLayoutCommonLoadingWhiteBgButtonBindingImpl extends CoreLayoutCommonLoadingWhiteBgButtonBinding  {

/**
 * Starts at -1, with every bit set, so the binding counts as pending until its first execution;
 * after that only bit 0x1 is ever set.
 */
public long mDirtyFlags = -1;

/**
 * Gives each child id its slot in the bindings array: progress bar in slot 1, text view in slot 2;
 * slot 0, the container, has no entry here.
 */
@Nullable 
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.piLoading, 1);
        viewIdMap.put(R.id.tvContent, 2);
    }

    public CoreLayoutCommonLoadingWhiteBgButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] bindings) {
        // The 3 is the size of the array and covers slots 0 to 2; null means the layout includes
        // no other layouts.
        this(bindingComponent, bindings, ViewDataBinding.mapBindings(bindingComponent, bindings, 3, null , viewIdMap));
    }

    private CoreLayoutCommonLoadingWhiteBgButtonBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], (ProgressBar) bindings[1], (RelativeLayout) bindings[0]
            , (TextView) bindings[2]);
        // Clears the container's tag once the views are mapped.
        this.containerLayout.setTag(null);
        // Ties this binding to its root views so a later lookup on them can find it.
        setRootTag(roots);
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
            // Any nonzero value counts as pending, the starting -1 included.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every variableId and stores nothing.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing the bindings only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
