/*
 * Concrete binding for the empty-gift item: it maps the inflated tree once into an array and
 * passes the included guide binding up to the base type. It keeps a dirty-flag word guarded by
 * this object's monitor. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner
 * each also act on the guide binding, so the child is refreshed and observed together with its
 * parent. No variables are stored, so executing bindings only clears the flags and runs the
 * child's pending bindings.
 */
package com.talsaria.money.customer.renvatra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talsaria.money.customer.renvatra.R;

public class RenvatraItemGiftEmptyBindingImpl extends RenvatraItemGiftEmptyBinding {

    //  <editor-fold desc="Fields">

    /**
     * Included layout
     */
    @Nullable
    public static final IncludedLayouts includedLayouts;

    static {
        // Three slots: 0 is the root, 1 the included guide binding and 2 the empty-gift text view;
        // the include entry says the root at index 0 holds an include tagged
        // renvatra_view_true_gift_guide that fills slot 1.
        includedLayouts = new IncludedLayouts(3);
        includedLayouts.setIncludes(
                0,
                new String[]{
                        "renvatra_view_true_gift_guide"
                },
                new int[]{
                        1
                },
                new int[]{
                        R.layout.renvatra_view_true_gift_guide
                }
        );
    }

    /**
     * Ids
     */
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tvEmptyGift, 2);
    }

    /**
     * Dirty flags of pending bindings
     */
    public long dirtyFlags;

    //  </editor-fold>

    //  <editor-fold desc="Constructors">

    /**
     * Default constructor
     */
    public RenvatraItemGiftEmptyBindingImpl(@NonNull View _root, @Nullable DataBindingComponent _bindingComponent) {
        // mapBindings walks the tree once and fills the three-slot array that the private
        // constructor reads by index.
        this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, includedLayouts, viewIds));
    }

    /**
     * Constructor with the views mapped once
     */
    private RenvatraItemGiftEmptyBindingImpl(View _root, DataBindingComponent _bindingComponent, Object[] bindings) {
        super(_bindingComponent, _root, (RenvatraViewTrueGiftGuideBinding) bindings[1]);
        // Mapped view without a field
        AppCompatTextView tvEmptyGift = (AppCompatTextView) bindings[2];
        // All bits are set here; invalidateAll at the end narrows the value to 2.
        this.dirtyFlags = -1L;

        ((LinearLayoutCompat) bindings[0]).setTag((Object) null);
        // Registers the guide binding as a child, so its rebinds are routed through this binding.
        this.setContainedBinding(this.guideBinding);
        // Stores this binding on the root view, so later lookups from that view return it.
        this.setRootTag(_root);
        this.invalidateAll();
    }
    //  </editor-fold>

    //  <editor-fold desc="Methods">

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 2 marks the whole binding invalid, while bit value 1 is the one
            // onChangeGuideBinding sets for guide changes.
            this.dirtyFlags = 2L;
        }

        this.guideBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Own flags are clear here, so pending work depends only on the included binding.
        return this.guideBinding.hasPendingBindings();
    }

    @Override
    public final boolean setVariable(int _variableId, @Nullable Object _variable) {
        // Accepts any variable id and reports it as handled without storing anything.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the child runs, so a change that arrives
            // during the child's pass leaves a fresh flag set.
            this.dirtyFlags = 0L;
        }

        ViewDataBinding.executeBindingsOn(this.guideBinding);
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner _lifecycleOwner) {
        super.setLifecycleOwner(_lifecycleOwner);
        // Forwarded so the included layout observes the same lifecycle as its parent.
        this.guideBinding.setLifecycleOwner(_lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int _localFieldId, Object _object, int _fieldId) {
        switch (_localFieldId) {
            case 0:
                // Local field 0 is the guide binding, the only field declared by the count of 1
                // passed to the base constructor.
                return this.onChangeGuideBinding((RenvatraViewTrueGiftGuideBinding) _object, _fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeGuideBinding(RenvatraViewTrueGiftGuideBinding _guideBinding, int _fieldId) {
        boolean _dirty = false;

        // Field id 0 stands for all properties
        if (_fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            _dirty = true;
        }

        // true makes the base class schedule a rebind; any field id other than 0 returns false and
        // marks nothing dirty.
        return _dirty;
    }
    //  </editor-fold>
}
