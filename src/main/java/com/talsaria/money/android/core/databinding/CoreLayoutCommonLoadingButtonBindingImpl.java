/*
 * Builds the loading-button binding from an array of root views rather than a single root, and
 * tracks a dirty flag for rebinds. The public constructor maps three ids into a four-slot array
 * drawn from all roots. The private constructor passes the first root and the four views to the
 * parent, tags every root and calls invalidateAll. invalidateAll, hasPendingBindings and
 * executeBindings share pendingBindingFlags under the object's lock, and executeBindings only
 * clears it.
 */
package com.talsaria.money.android.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaria.money.android.core.R;

public class CoreLayoutCommonLoadingButtonBindingImpl extends CoreLayoutCommonLoadingButtonBinding {

    /**
     * piLoading, ivIcon and tvContent take slots 1 to 3, which leaves slot 0 for the
     * ConstraintLayout used as rootLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.piLoading, 1);
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.tvContent, 3);
    }

    public CoreLayoutCommonLoadingButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, null, sViewsWithIds));
    }
    private CoreLayoutCommonLoadingButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only roots[0] is given to the parent as its root view.
        super(bindingComponent, roots[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        // Passes the whole array so that each root view carries this binding.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                pendingBindingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingBindingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            pendingBindingFlags = 0;
        }
    }
    // dirty flag
    public long pendingBindingFlags = -1L;
}
