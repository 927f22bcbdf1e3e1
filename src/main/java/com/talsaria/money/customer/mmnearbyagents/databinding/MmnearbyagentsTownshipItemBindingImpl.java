/*
 * Concrete binding for the township item row. It maps the layout's views into an array by id and
 * hands them, cast by index, to the parent constructor. It keeps one dirty-flag word.
 * invalidateAll sets that word to 0x1 and schedules a rebind. executeBindings only clears the
 * word, because this binding stores no variables and observes no fields.
 */
package com.talsaria.money.customer.mmnearbyagents.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.mmnearbyagents.R;

public class MmnearbyagentsTownshipItemBindingImpl extends MmnearbyagentsTownshipItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id is mapped to a slot in the bindings array, with slot 0 reserved for the root.
        // The private constructor's casts depend on these indexes: 1 is the name text, 2 the
        // services list and 3 the indicator.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTownshipName, 1);
        sViewsWithIds.put(R.id.tonwshipService, 2);
        sViewsWithIds.put(R.id.ivIndicator, 3);
    }

    public MmnearbyagentsTownshipItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The array size 4 is the root plus the three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private MmnearbyagentsTownshipItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the tag the root carried for view mapping. setRootTag then stores this binding on
        // the root view, so a later bind on the same view can find it.
        this.root.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variable id and stores nothing.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before construction
     * finishes. The constructor's invalidateAll then replaces this value with 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
