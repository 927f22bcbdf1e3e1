/*
 * Concrete binding for the information bottom sheet. It locates its views once and afterwards
 * keeps only a dirty flag, because it evaluates no expressions. The public constructor walks the
 * root with mapBindings, using the id table filled in the static block. It then hands the
 * resulting array to a private constructor, which casts each slot into the base fields.
 * invalidateAll marks the binding dirty and requests a rebind, executeBindings clears the flag,
 * and hasPendingBindings reads that flag.
 */
package com.talsaria.money.android.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talsaria.money.android.core.R;
import com.talsaria.money.android.core.widgets.CommonButtonLoading;

public class CoreCommonInformationBottomsheetBindingImpl extends CoreCommonInformationBottomsheetBinding {
    @Nullable
    public static final SparseIntArray viewIdMappings = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root, so the seven
        // ids take slots 1 to 7.
        viewIdMappings.put(R.id.ivCloseButton, 1);
        viewIdMappings.put(R.id.llBottomSheet, 2);
        viewIdMappings.put(R.id.ivBtmSheetIllustrator, 3);
        viewIdMappings.put(R.id.tvTitle, 4);
        viewIdMappings.put(R.id.tvMessage, 5);
        viewIdMappings.put(R.id.btnAction, 6);
        viewIdMappings.put(R.id.tv_negative, 7);
    }

    public CoreCommonInformationBottomsheetBindingImpl(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
        // Asks for 8 slots: the root at index 0 plus the seven mapped ids. The null argument means
        // no included layouts are tracked.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMappings));
    }

    private CoreCommonInformationBottomsheetBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow argument order. For example, slot 6 (btnAction) is the first
        // view argument, slot 0 is the FrameLayout root, and slot 4 (tvTitle) is the last.
        super(bindingComponent, root, (CommonButtonLoading)bindings[6], (FrameLayout)bindings[0], (androidx.appcompat.widget.AppCompatImageView)bindings[3], (AppCompatImageView)bindings[1], (TextView)bindings[5], (TextView)bindings[7], (TextView)bindings[4]);
        // Unbound view; the cast only checks its type
        ConstraintLayout bottomSheet = (ConstraintLayout)bindings[2];
        // Clears the root layout's tag after mapping. setRootTag then attaches this binding to the
        // root view, so a later lookup on that view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty only after all fields are set, so the requested rebind sees a
        // fully built object.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, and any nonzero value means a rebind is pending.
                dirtyFlags = 0x1L;
        }
        // The rebind is requested after the lock is released, so scheduling runs without holding
        // this object's monitor.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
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
        // Returns false because no field is observed, so no change can call for a rebind.
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting the flag to 0 is the whole bind step. After it, hasPendingBindings returns
            // false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
