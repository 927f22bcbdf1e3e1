/*
 * Concrete binding for the subtype item layout, which has no variables or expressions. The
 * constructor maps the layout's views into a five-slot array, passes slots 1, 2 and 4 to the base
 * fields and marks the binding dirty. executeBindings then only clears the dirty state, because
 * nothing is bound. hasPendingBindings reports whether that clearing has happened, and every read
 * or write of mDirtyFlags runs under the instance lock.
 */
package com.talsaria.money.customer.ccp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talsaria.money.android.core.widgets.CircularImageView;
import com.talsaria.money.customer.ccp.R;

public class CcpItemSubtypeBindingImpl extends CcpItemSubtypeBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, so a new binding reports pending work until
     * executeBindings sets it to zero.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.ivLogo, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.ivNext, 3);
        sViewsWithIds.put(R.id.viewSpacing, 4);
    }

    public CcpItemSubtypeBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private CcpItemSubtypeBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (CircularImageView) bindings[1], (TextView) bindings[2], (View) bindings[4]);
        AppCompatImageView ivNext = (AppCompatImageView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links the root view to this binding so that DataBindingUtil can find the binding from
        // the view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there are no variables to track separately.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, since the layout declares no variables.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
