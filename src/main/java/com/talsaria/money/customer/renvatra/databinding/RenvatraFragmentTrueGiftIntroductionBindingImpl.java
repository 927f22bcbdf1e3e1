/*
 * Concrete introduction binding. It maps five view slots from the inflated tree into the parent
 * fields and tracks a single dirty bit. The layout has no variables, so executeBindings only
 * clears the bit, and the other overrides return fixed results.
 */
package com.talsaria.money.customer.renvatra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.renvatra.R;

public class RenvatraFragmentTrueGiftIntroductionBindingImpl extends RenvatraFragmentTrueGiftIntroductionBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // rcv fills giftRecycler, viewBottomCornerFake fills bottomCornerView, and
        // btnCreateYourGift fills createGiftButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rcv, 2);
        sViewsWithIds.put(R.id.viewBottomCornerFake, 3);
        sViewsWithIds.put(R.id.btnCreateYourGift, 4);
    }

    public long mDirtyFlags = -1L;

    public RenvatraFragmentTrueGiftIntroductionBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five slots: the root at 0 and four views with ids at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    @SuppressWarnings({"UnusedDeclaration", "MismatchedReadAndWriteOfArray"})
    private RenvatraFragmentTrueGiftIntroductionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[4],
                (RecyclerView) bindings[2],
                (ToolbarView) bindings[1],
                (View) bindings[3]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);

        // The root tag lets a later bind call on the same view find this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0 (the value 1L) is the only flag; it stays set until executeBindings runs.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id, though no variable is kept.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
