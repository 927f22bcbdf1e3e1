/*
 * Fills the recent-input item binding from a view tree and tracks whether a rebind is pending. The
 * public constructor gathers three views into an array indexed through sViewsWithIds. The private
 * constructor passes them to the parent, reusing the root LinearLayout as rootLayout, then tags
 * the root and marks the binding dirty. invalidateAll, hasPendingBindings and executeBindings read
 * and write pendingBindingFlags under the object's lock, and no view content is ever set.
 */
package com.talsaria.money.android.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talsaria.money.android.core.R;
import com.google.android.material.imageview.ShapeableImageView;

public class CoreItemRecentInputBindingImpl extends CoreItemRecentInputBinding {

    /**
     * Slot 0 holds the root, so the two ids take slots 1 and 2 and the array needs three entries.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_text, 2);
    }

    public CoreItemRecentInputBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private CoreItemRecentInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ShapeableImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // Clears the tag the root carried from inflation before setRootTag stores this binding on
        // it.
        this.rootLayout.setTag(null);
        setRootTag(root);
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

    /**
     * Only resets the dirty flag; with no variables or expressions there is nothing to push into
     * the views.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            pendingBindingFlags = 0;
        }
    }
    // dirty flag
    public long pendingBindingFlags = -1L;
}
