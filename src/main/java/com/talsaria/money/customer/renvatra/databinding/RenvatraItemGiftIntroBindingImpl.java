/*
 * Concrete intro binding: one mapping pass over the tree fills a seven-slot array. The constructor
 * takes the two images and the included guide binding from that array for the base type and reads
 * the remaining views only as locals. State is a dirty-flag word guarded by this object's monitor.
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each also act on the
 * guide binding, so the parent and its included child are refreshed and observed together.
 */
package com.talsaria.money.customer.renvatra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talsaria.money.customer.renvatra.R;

public class RenvatraItemGiftIntroBindingImpl extends RenvatraItemGiftIntroBinding {

    //  <editor-fold desc="Fields">

    /**
     * Ids
     */
    @Nullable
    public static final SparseIntArray viewIds;
    /**
     * Included layout
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    static {
        // Seven slots: 0 is the root, 1 the guide include and 2 to 6 the ids listed below; the
        // include entry places the root's renvatra_view_true_gift_guide include in slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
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
                });
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tvContent1, 2);
        viewIds.put(R.id.ivContent1, 3);
        viewIds.put(R.id.tvContent2, 4);
        viewIds.put(R.id.ivContent2, 5);
        // These slot numbers must match the indexes the private constructor casts; for example,
        // slot 3 is ivContent1 and slot 5 is ivContent2.
        viewIds.put(R.id.gl, 6);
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
    public RenvatraItemGiftIntroBindingImpl(@NonNull View _root, @Nullable DataBindingComponent _bindingComponent) {
        // The count 7 equals the IncludedLayouts size, so every slot index used below exists in
        // the array.
        this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 7, includedLayouts, viewIds));
    }

    /**
     * Constructor with the views mapped once
     */
    private RenvatraItemGiftIntroBindingImpl(View _root, DataBindingComponent _bindingComponent, Object[] bindings) {
        // Arguments follow the base constructor order: slot 3, then slot 5, then slot 1.
        super(_bindingComponent,
                _root,
                (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[5],
                (RenvatraViewTrueGiftGuideBinding) bindings[1]);
        // Mapped views without a field
        Guideline gl = (Guideline) bindings[6];
        AppCompatTextView tvContent1 = (AppCompatTextView) bindings[2];
        AppCompatTextView tvContent2 = (AppCompatTextView) bindings[4];
        // All bits are dirty until invalidateAll narrows the value to 2.
        this.dirtyFlags = -1L;

        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Makes the guide binding a child of this one, so its rebinds are routed through the
        // parent.
        this.setContainedBinding(this.guideBinding);
        this.setRootTag(_root);
        this.invalidateAll();
    }
    //  </editor-fold>

    //  <editor-fold desc="Methods">

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 marks the whole binding invalid, while 1 is the bit that guide changes set.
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

        // With own flags clear, pending work can come only from the included binding.
        return this.guideBinding.hasPendingBindings();
    }

    @Override
    public final boolean setVariable(int _variableId, @Nullable Object _variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

        // Runs the included binding's pending work after this binding's flags are cleared.
        ViewDataBinding.executeBindingsOn(this.guideBinding);
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner _lifecycleOwner) {
        super.setLifecycleOwner(_lifecycleOwner);
        this.guideBinding.setLifecycleOwner(_lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int _localFieldId, Object _object, int _fieldId) {
        switch (_localFieldId) {
            case 0:
                // Field 0 is the guide binding, the single local field declared to the base class.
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

        // true makes the base class schedule a rebind, and only field id 0 marks anything dirty.
        return _dirty;
    }
    //  </editor-fold>
}
