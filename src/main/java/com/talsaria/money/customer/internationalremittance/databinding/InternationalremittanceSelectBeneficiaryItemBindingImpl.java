/*
 * Builds the select-beneficiary row binding by mapping the root and ten id-tagged views into an
 * eleven-slot array, then passing nine of those views up with the root. The static id table fixes
 * each view's slot, and the private constructor reads the slots by index in the base constructor's
 * order. It then clears the root's tag, sets the root tag and invalidates. mDirtyFlags, guarded by
 * a lock on this, is the only instance state.
 */
package com.talsaria.money.customer.internationalremittance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;
import com.talsaria.money.customer.internationalremittance.R;

public class InternationalremittanceSelectBeneficiaryItemBindingImpl extends InternationalremittanceSelectBeneficiaryItemBinding {

    /**
     * Maps each id to its slot, numbered 1 to 10, because slot 0 is the root. It is filled once
     * and shared by all instances.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    static {
        // If a number here changes, the matching bindings index in the constructor must change
        // too. For example, tv_beneficiary_name at 6 is what the constructor reads as bindings[6]
        // for nameText.
        sViewsWithIds.put(R.id.layout_child, 1);
        sViewsWithIds.put(R.id.btn_edit, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.frm_avatar_char, 4);
        sViewsWithIds.put(R.id.tvAvatarText, 5);
        sViewsWithIds.put(R.id.tv_beneficiary_name, 6);
        sViewsWithIds.put(R.id.gl_side_icon, 7);
        sViewsWithIds.put(R.id.tv_beneficiary_desc, 8);
        sViewsWithIds.put(R.id.iv_trailing_arrow, 9);
        sViewsWithIds.put(R.id.iv_more, 10);
    }

    /**
     * The size is 11: the root plus the ten ids in the table. The highest index, 10 for iv_more,
     * must stay below it.
     */
    public InternationalremittanceSelectBeneficiaryItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    // Views are mapped once before the super constructor runs
    private InternationalremittanceSelectBeneficiaryItemBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The slots are traced through the table. Slot 2 (btn_edit) is editButtonContainer, slot 4
        // (frm_avatar_char) is avatarFrame, slot 10 (iv_more) is moreIcon, slot 9 is
        // trailingArrow, slot 5 is avatarText, slot 8 is descriptionText, slot 6 is nameText, slot
        // 1 is childLayout, slot 3 is container and slot 0, the root, is swipeLayout.
        super(root
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[4]
            , (ImageView) bindings[10]
            , (ImageView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (LinearLayoutCompat) bindings[1]
            , (ConstraintLayout) bindings[3]
            , (SwipeLayout) bindings[0]
            , bindingComponent
            );
        // The guideline is not exposed; the cast only checks the view type
        Guideline sideIconGuideline = (Guideline) bindings[7];
        // swipeLayout is the root, so clearing its tag and then calling setRootTag marks this view
        // as the one bind() looks up.
        this.swipeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Writes the flag under the same lock as executeBindings, then requests the rebind outside the
     * lock.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings runs, and again after each invalidateAll.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id without keeping the value.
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

    /**
     * Only resets the flags, because the row's views receive no bound values here.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
