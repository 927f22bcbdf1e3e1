/*
 * Concrete binding for one radio item row. It maps three views once and then tracks only a dirty
 * flag. mapBindings fills a three-slot array from the static id table, and the private constructor
 * casts the slots into the base fields, clears the root tag and attaches itself to the root.
 * invalidateAll raises the flag and requests a rebind, and executeBindings clears it without
 * writing any view.
 */
package com.talsaria.money.android.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talsaria.money.android.core.R;

public class CoreGroupRadioItemBindingImpl extends CoreGroupRadioItemBinding {

    @Nullable
    public static final SparseIntArray viewIdMappings = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        // Slots: tvTitle 1 and imvAva 2. Slot 0 is the LinearLayout root.
        viewIdMappings.put(R.id.tvTitle, 1);
        viewIdMappings.put(R.id.imvAva, 2);
    }

    public CoreGroupRadioItemBindingImpl(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
        // Three slots: the root plus the two mapped ids. The null argument tracks no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMappings));
    }

    private CoreGroupRadioItemBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every slot is used: slot 2 becomes avatar, slot 0 becomes rootLayout, and slot 1 becomes
        // title.
        super(bindingComponent, root, (android.widget.ImageView)bindings[2], (LinearLayout)bindings[0], (TextView)bindings[1]);
        // Clears the root tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty only once the fields and tags are in place.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit marks the row dirty.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock that guards each write to the flag.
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
        // Returns false because no field is observed, so no change triggers a rebind.
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind step.
            this.dirtyFlags = 0;
        }
    }
}
