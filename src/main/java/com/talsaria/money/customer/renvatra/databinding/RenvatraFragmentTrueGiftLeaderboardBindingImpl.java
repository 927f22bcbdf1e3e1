/*
 * Turns an inflated leaderboard screen into typed view references and runs a binding cycle that
 * tracks only a dirty flag. The public constructor has mapBindings fill a 21-slot array, with the
 * root in slot 0 and slots 1 to 20 placed per sViewsWithIds. The private constructor then casts
 * those slots into the base-class fields. invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags under the instance lock. invalidateAll marks work pending and requests a
 * rebind, and executeBindings only clears the flag because no variable is bound.
 */
package com.talsaria.money.customer.renvatra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.renvatra.R;

public class RenvatraFragmentTrueGiftLeaderboardBindingImpl extends RenvatraFragmentTrueGiftLeaderboardBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ivBgLeaderboard, 2);
        sViewsWithIds.put(R.id.outterLayoutHeader, 3);
        sViewsWithIds.put(R.id.cLayoutReceiverHeader, 4);
        sViewsWithIds.put(R.id.receiverHeadingLine1, 5);
        sViewsWithIds.put(R.id.receiverHeadingLine2, 6);
        sViewsWithIds.put(R.id.cLayoutSenderHeader, 7);
        sViewsWithIds.put(R.id.ivGroups, 8);
        sViewsWithIds.put(R.id.tvGroups, 9);
        sViewsWithIds.put(R.id.ivGiftcards, 10);
        sViewsWithIds.put(R.id.tvGiftcards, 11);
        sViewsWithIds.put(R.id.rankingBottomSheet, 12);
        sViewsWithIds.put(R.id.rcvRanking, 13);
        sViewsWithIds.put(R.id.myRankFooterContainer, 14);
        sViewsWithIds.put(R.id.myRankNumber, 15);
        sViewsWithIds.put(R.id.myRankReceiverFirstName, 16);
        sViewsWithIds.put(R.id.myRankReceiverAmount, 17);
        sViewsWithIds.put(R.id.innerMyRankGuideline65percent, 18);
        sViewsWithIds.put(R.id.tvYourRank, 19);
        sViewsWithIds.put(R.id.renvatra_leaderboard_footer_group, 20);
    }

    public RenvatraFragmentTrueGiftLeaderboardBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 21 slots hold the root plus the 20 mapped ids, so the highest index, 20, has room.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private RenvatraFragmentTrueGiftLeaderboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order: the toolbar, slot 1, is
        // passed ninth.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[7]
            , (AppCompatImageView) bindings[2]
            , (Group) bindings[20]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[16]
            , (RecyclerView) bindings[13]
            , (ToolbarView) bindings[1]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[9]
            );
        // Views without a binding field are still type-checked
        Guideline innerMyRankGuideline65percent = (Guideline) bindings[18];
        AppCompatImageView ivGiftcards = (AppCompatImageView) bindings[10];
        AppCompatImageView ivGroups = (AppCompatImageView) bindings[8];
        ConstraintLayout myRankFooterContainer = (ConstraintLayout) bindings[14];
        ConstraintLayout outterLayoutHeader = (ConstraintLayout) bindings[3];
        ConstraintLayout rankingBottomSheet = (ConstraintLayout) bindings[12];
        AppCompatTextView receiverHeadingLine1 = (AppCompatTextView) bindings[5];
        AppCompatTextView receiverHeadingLine2 = (AppCompatTextView) bindings[6];
        AppCompatTextView tvYourRank = (AppCompatTextView) bindings[19];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so later lookups on the same view find this object.
        setRootTag(root);
        // Runs after every field is set, and replaces the all-ones initial flag with 0x1.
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
        // Nothing is stored, so any id is reported as set and its value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed here, so every change is ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind step, so hasPendingBindings returns false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
