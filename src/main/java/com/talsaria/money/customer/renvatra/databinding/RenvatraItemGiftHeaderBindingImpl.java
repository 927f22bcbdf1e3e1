/*
 * Concrete header binding that maps the inflated tree once into a three-slot array and passes the
 * image and title from it to the base type. Its only state is a dirty-flag word guarded by this
 * object's monitor. With no variables or observed fields, invalidating just sets a flag and
 * requests a rebind, and executing bindings just clears it.
 */
package com.talsaria.money.customer.renvatra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.renvatra.R;

public class RenvatraItemGiftHeaderBindingImpl extends RenvatraItemGiftHeaderBinding {

    //  <editor-fold desc="Fields">

    /**
     * Ids
     */
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Slot 0 is the root; these ids fill slots 1 and 2, which the private constructor casts to
        // the image and the title.
        viewIds.put(R.id.ivBg, 1);
        viewIds.put(R.id.tvTitle, 2);
    }

    /**
     * Dirty flags of pending bindings
     */
    public long mDirtyFlags;
    //  </editor-fold>

    //  <editor-fold desc="Constructors">

    /**
     * Default constructor
     */
    public RenvatraItemGiftHeaderBindingImpl(@NonNull View _root, @Nullable DataBindingComponent _bindingComponent) {
        this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, viewIds));
    }

    /**
     * Constructor with the views mapped once
     */
    private RenvatraItemGiftHeaderBindingImpl(View _root, DataBindingComponent _bindingComponent, Object[] bindings) {
        super(_bindingComponent, _root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        // All bits are set until invalidateAll below narrows the value to 1.
        this.mDirtyFlags = -1L;

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view, so lookups from that view find it.
        this.setRootTag(_root);
        this.invalidateAll();
    }
    //  </editor-fold>

    //  <editor-fold desc="Methods">

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int _variableId, @Nullable Object _variable) {
        // Any variable id is accepted and reported as handled; nothing is stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int _localFieldId, Object _object, int _fieldId) {
        // Always false because this binding observes no fields.
        return false;
    }
    //  </editor-fold>
}
