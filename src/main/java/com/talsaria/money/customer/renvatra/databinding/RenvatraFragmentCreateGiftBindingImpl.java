/*
 * Concrete create-gift binding that maps eight view slots, including an included form layout, and
 * keeps the nested form binding in step with its own state. Invalidation, the lifecycle owner,
 * pending-binding checks and rebinds are all forwarded to the form binding, so callers only drive
 * this outer object. Its own dirty bits carry no view updates: executeBindings just clears them
 * and runs the form's bindings.
 */
package com.talsaria.money.customer.renvatra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.renvatra.R;

@SuppressWarnings({"unchecked", "RedundantSuppression"})
public class RenvatraFragmentCreateGiftBindingImpl extends RenvatraFragmentCreateGiftBinding      {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are eight slots: the root at 0, the ConstraintLayout at 1 that holds the include,
        // the form binding at 2, and the views with ids at 3 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Declares that container index 1 holds the renvatra_view_create_gift_form include, whose
        // binding goes into slot 2.
        sIncludes.setIncludes(1, new String[]{"renvatra_view_create_gift_form"},
                new int[]{2}, new int[]{R.layout.renvatra_view_create_gift_form});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.ivBg, 4);
        sViewsWithIds.put(R.id.gl_horizon_35, 5);
        sViewsWithIds.put(R.id.gl_horizon_30, 6);
        sViewsWithIds.put(R.id.space, 7);
    }

    public long mDirtyFlags = -1L;

    public RenvatraFragmentCreateGiftBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings({"UnusedDeclaration", "MismatchedReadAndWriteOfArray"})
    private RenvatraFragmentCreateGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The background field is filled from slot 4 (ivBg), and giftForm from slot 2, the
        // included binding.
        super(bindingComponent, root, (AppCompatImageView) bindings[4], (RenvatraViewCreateGiftFormBinding) bindings[2]
        );
        final Guideline guidelineHorizon30 = (Guideline) bindings[6], guidelineHorizon35 = (Guideline) bindings[5];
        final AppCompatImageView ivBg = (AppCompatImageView) bindings[4];
        final Space space = (Space) bindings[7];
        final ToolbarView toolbar = (ToolbarView) bindings[3];
        ((RelativeLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Registers the form as a contained binding, so its rebinds are tied to this one.
        setContainedBinding(this.giftForm);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included form observes with the same lifecycle owner.
        this.giftForm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the form also counts, so a clean outer binding with a dirty form still
        // reports true.
        if (this.giftForm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 2 is bit 1, the invalidate-all bit; bit 0 is kept for form changes in
            // onChangeGiftForm.
            mDirtyFlags = 2L;
        }
        this.giftForm.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included form binding, the only field the constructor's count of 1
        // allows.
        switch (localFieldId) {
            case 0:
                return this.onChangeGiftForm((RenvatraViewCreateGiftFormBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeGiftForm(RenvatraViewCreateGiftFormBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Sets bit 0 without clearing bit 1; returning true makes the base class schedule
                // a rebind.
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Executes pending data binding once new data have been received.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the form's bindings after the outer flags are cleared.
        executeBindingsOn(this.giftForm);
    }
}
