/*
 * Concrete binding for the name and id row. It unpacks the root, the included circular binding and
 * the two text views from one mapped array. Lifecycle, invalidation, execution and pending checks
 * are all forwarded to the nested binding. The dirty flag uses bit 1 for a change reported by the
 * included binding and bit 2 for a full invalidation, and executing clears both before it runs the
 * child's bindings.
 */
package com.talsaria.money.android.mmnearbyagentswithmap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talsaria.money.android.mmnearbyagentswithmap.R;

public class MmnearbyagentswithmapViewFirstCharWithNameIdBindingImpl extends MmnearbyagentswithmapViewFirstCharWithNameIdBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are four slots: root 0, include 1, agent name 2 and agent id 3. setIncludes on
        // slot 0 declares that the root contains the circular layout, whose binding is placed in
        // slot 1.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"mmnearbyagentswithmap_view_circular_first_character"}, new int[]{1}, new int[]{R.layout.mmnearbyagentswithmap_view_circular_first_character});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_agentName, 2);
        sparseIntArray.put(R.id.tv_agentId, 3);
    }

    public long mDirtyFlags;

    public MmnearbyagentswithmapViewFirstCharWithNameIdBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private MmnearbyagentswithmapViewFirstCharWithNameIdBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 3 holds tv_agentId and slot 2 holds tv_agentName, so they are passed in that order
        // to fill agentId and then agentName.
        super(dataBindingComponent, view, (MmnearbyagentswithmapViewCircularFirstCharacterBinding) objArr[1], (TextView) objArr[3], (TextView) objArr[2]);

        this.mDirtyFlags = -1;
        // Registers the nested binding as a child of this one, so a rebind the child requests is
        // routed through this parent.
        setContainedBinding(this.circularFirstChar);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.circularFirstChar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The included binding's pending work runs as part of this same pass.
        ViewDataBinding.executeBindingsOn(this.circularFirstChar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, so the method returns true
        // even when this binding's own flag is 0.
        if (this.circularFirstChar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.circularFirstChar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        MmnearbyagentswithmapViewCircularFirstCharacterBinding changedBinding = (MmnearbyagentswithmapViewCircularFirstCharacterBinding) obj;
        // Only a change with field id 0 from slot 0, the included binding, sets bit 1. Any other
        // slot or id returns false and marks nothing.
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }
}
