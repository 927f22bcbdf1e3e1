/*
 * Concrete share-code leaderboard binding. It maps twelve slots from the inflated tree, passes
 * nine of them to the parent fields, and keeps one dirty bit. Nothing in the layout is data-bound,
 * so invalidation only requests a rebind and executing it just clears the bit.
 */
package com.talsaria.money.customer.renvatra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.renvatra.R;

public class RenvatraFragmentShareCodeLeaderboardBindingImpl extends RenvatraFragmentShareCodeLeaderboardBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 11 follow the layout ids; ivIllustrator (2) and shareCodePanel (8) are mapped
        // but get no field in the parent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ivIllustrator, 2);
        sViewsWithIds.put(R.id.tvDescription, 3);
        sViewsWithIds.put(R.id.tvCode, 4);
        sViewsWithIds.put(R.id.ivCopyClipboard, 5);
        sViewsWithIds.put(R.id.tvExpiry, 6);
        sViewsWithIds.put(R.id.ctaButtonCreateGift, 7);
        sViewsWithIds.put(R.id.shareCodePanel, 8);
        sViewsWithIds.put(R.id.ctaButton, 9);
        sViewsWithIds.put(R.id.ctaCancel, 10);
        sViewsWithIds.put(R.id.renvatra_group_share_link, 11);
    }

    public long mDirtyFlags = -1L;

    public RenvatraFragmentShareCodeLeaderboardBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 12 is the array size: the root at 0 plus eleven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    @SuppressWarnings({"UnusedDeclaration", "MismatchedReadAndWriteOfArray"})
    private RenvatraFragmentShareCodeLeaderboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not the slot order. For example,
        // expiryText takes slot 6 (tvExpiry), while codeText takes slot 4 (tvCode).
        super(bindingComponent, root, (AppCompatButton) bindings[9], (AppCompatButton) bindings[7], (AppCompatTextView) bindings[10], (AppCompatImageView) bindings[5],
                (Group) bindings[11],
                (ToolbarView) bindings[1],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[6]

        );
        final AppCompatButton ctaButton = (AppCompatButton) bindings[9], ctaButtonCreateGift = (AppCompatButton) bindings[7];
        final AppCompatTextView ctaCancel = (AppCompatTextView) bindings[10];
        final AppCompatImageView ivCopyClipboard = (AppCompatImageView) bindings[5], ivIllustrator = (AppCompatImageView) bindings[2];
        final Group renvatraGroupShareLink = (Group) bindings[11];
        final ConstraintLayout shareCodePanel = (ConstraintLayout) bindings[8];
        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This single bit marks a full rebind; hasPendingBindings reads it under the same
            // lock.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Executes pending data binding once new data have been received.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No views depend on variables, so clearing the flag is all a rebind does.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed change ever triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is reported as set, even though nothing is stored.
        return true;
    }
}
