/*
 * Concrete form binding that maps the inflated tree once into a four-slot array and passes the
 * button, message box and receiver list to the base type. With no variables or observed fields,
 * its only state is a dirty-flag word guarded by this object's monitor. invalidateAll sets the
 * flag and requests a rebind, and executeBindings clears it without touching any view.
 */
package com.talsaria.money.customer.renvatra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.base.widget.BaseInputTextBox;
import com.talsaria.money.customer.renvatra.R;

public class RenvatraViewCreateGiftFormBindingImpl extends RenvatraViewCreateGiftFormBinding {

    //  <editor-fold desc="Fields">

    /**
     * Ids
     */
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rcvReceiver, 1);
        viewIds.put(R.id.etMessage, 2);
        // Slot 0 is the root; slots 1 to 3 follow these ids, and the private constructor reads
        // them in reverse order, 3, 2, 1.
        viewIds.put(R.id.btnCreateYourGift, 3);
    }

    /**
     * Dirty flags of pending bindings
     */
    public long dirtyFlags;

    //  </editor-fold>

    //  <editor-fold desc="Constructor">

    /**
     * Default constructor
     */
    public RenvatraViewCreateGiftFormBindingImpl(@NonNull View _root, @Nullable DataBindingComponent _bindingComponent) {
        // 4 covers the root slot plus the three ids above.
        this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, viewIds));
    }

    /**
     * Constructor with the views mapped once
     */
    private RenvatraViewCreateGiftFormBindingImpl(View _root, DataBindingComponent _bindingComponent, Object[] bindings) {
        super(_bindingComponent, _root, (AppCompatButton) bindings[3], (BaseInputTextBox) bindings[2], (RecyclerView) bindings[1]);
        // All bits are dirty until invalidateAll narrows the value to 1.
        this.dirtyFlags = -1L;

        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(_root);
        this.invalidateAll();
    }

    //  </editor-fold>

    //  <editor-fold desc="Methods">

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int _variableId, @Nullable Object _variable) {
        // Every variable id is reported as handled, and nothing is stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int _localFieldId, Object _object, int _fieldId) {
        // Always false because this binding observes no fields.
        return false;
    }

    //  </editor-fold>
}
