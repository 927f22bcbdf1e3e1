/*
 * Concrete binding that maps the layout's views by id into a nine-slot array and hands the image
 * views to the base class. It tracks rebinds with a single dirtyFlags word guarded by the instance
 * lock, and because executeBindings binds nothing, a rebind only clears the flags.
 */
package com.talsaria.money.customer.renvatra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talsaria.money.customer.renvatra.R;

public class RenvatraViewTrueGiftGuideBindingImpl extends RenvatraViewTrueGiftGuideBinding {
    @Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    /**
     * Starts at -1 so hasPendingBindings reports true even before the constructor's invalidateAll
     * runs.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdToIndex.put(R.id.tvGiftGuideTitle, 1);
        viewIdToIndex.put(R.id.tvGiftGuideStep1, 2);
        viewIdToIndex.put(R.id.ivGiftGuideStep1, 3);
        viewIdToIndex.put(R.id.tvGiftGuideStep2, 4);
        viewIdToIndex.put(R.id.ivGiftGuideStep2, 5);
        viewIdToIndex.put(R.id.tvGiftGuideStep3, 6);
        viewIdToIndex.put(R.id.ivGiftGuideStep3, 7);
        viewIdToIndex.put(R.id.gl, 8);
    }

    public RenvatraViewTrueGiftGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots
    ) {
        // For example, the view with id ivGiftGuideStep2 lands in bindings[5], which the private
        // constructor passes up as the second image view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, null, viewIdToIndex));
    }

    private RenvatraViewTrueGiftGuideBindingImpl(DataBindingComponent bindingComponent, View[] roots
            , Object[] bindings) {
        super(bindingComponent, roots[0], (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5], (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            );
        final androidx.constraintlayout.widget.ConstraintLayout oldValue_0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once the views are mapped; setRootTag then stores this binding on
        // the roots so it can be found from them.
        oldValue_0.setTag(null);

        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any value other than 0 marks pending work, and requestRebind then schedules
                // executeBindings.
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending as long as any flag bit is set, including the initial -1.
            if (dirtyFlags != 0) {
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
        // Always false, because with zero observed fields no change can require a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll keeps hasPendingBindings consistent
            // across threads.
            this.dirtyFlags = 0;
        }
    }
}
