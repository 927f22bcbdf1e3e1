/*
 * Builds the label-with-help binding from a ConstraintLayout root and keeps a dirty flag for
 * rebinds. The public constructor maps tv_label and iv_help_prompt to slots 1 and 2 of a
 * three-slot array. The private constructor hands those two views to the parent, clears the root's
 * tag, stores the binding on the root and calls invalidateAll. invalidateAll sets
 * pendingBindingFlags to 1, executeBindings sets it to 0 and hasPendingBindings reports whether it
 * is nonzero, all under the object's lock.
 */
package com.talsaria.money.android.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talsaria.money.android.core.R;

public class CoreLabelWithHelpPromptBindingImpl extends CoreLabelWithHelpPromptBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_label, 1);
        sViewsWithIds.put(R.id.iv_help_prompt, 2);
    }

    public CoreLabelWithHelpPromptBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    /**
     * Argument order follows the parent constructor, so the icon from slot 2 is passed before the
     * label from slot 1.
     */
    private CoreLabelWithHelpPromptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (com.talsaria.money.android.core.LabelTextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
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

    /**
     * Any nonzero value counts, so both the initial -1 and the 1 set by invalidateAll report
     * pending work until executeBindings runs.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingBindingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every id and stores nothing, as the class holds no variable fields.
     */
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
