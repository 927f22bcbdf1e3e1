/*
 * Binds the NRC input screen's layout to typed fields of the parent class. The layout has a root
 * ConstraintLayout, a RelativeLayout content area holding an included loading-screen binding, and
 * eleven views found by ID. The constructor has mapBindings fill a 14-slot array, passes the slots
 * to the parent, links the included binding and marks everything dirty. mDirtyFlags uses bit 0x1
 * for a change in the loading binding and bit 0x2 for a full rebind. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also pass through to loadingView.
 */
package com.talsaria.money.customer.mmupdateyourprofile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaria.money.customer.mmupdateyourprofile.BR;
import com.talsaria.money.customer.mmupdateyourprofile.R;

public class MmupdateyourprofileNrcInputFragmentBindingImpl extends MmupdateyourprofileNrcInputFragmentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 14 binding slots; setIncludes records that the include sits inside slot 1,
        // the content layout, and that its binding goes in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"base_view_screen_loading"},
            new int[] {2},
            new int[] {com.talsaria.money.customer.base.R.layout.base_view_screen_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view ID to its slot in the bindings array, here slots 3 to 13, since
        // slots 0 to 2 hold the root, the content layout and the include.
        sViewsWithIds.put(R.id.toolBarView, 3);
        sViewsWithIds.put(R.id.etFullName, 4);
        sViewsWithIds.put(R.id.nameError, 5);
        sViewsWithIds.put(R.id.tvMobileNo, 6);
        sViewsWithIds.put(R.id.tvNRC, 7);
        sViewsWithIds.put(R.id.rlRegion, 8);
        sViewsWithIds.put(R.id.tvRegion, 9);
        sViewsWithIds.put(R.id.rlTownship, 10);
        sViewsWithIds.put(R.id.tvTownship, 11);
        sViewsWithIds.put(R.id.etAddressOptional, 12);
        sViewsWithIds.put(R.id.btn_continue, 13);
    }

    public MmupdateyourprofileNrcInputFragmentBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree and returns 14 entries, one for each slot index read
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MmupdateyourprofileNrcInputFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot in the layout, or a ClassCastException
        // is thrown here.
        super(bindingComponent, root
            , (com.talsaria.money.customer.base.databinding.BaseViewScreenLoadingBinding) bindings[2]
            , (com.talsaria.money.android.core.widgets.CommonButtonLoading) bindings[13]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.talsaria.money.customer.base.widget.ToolbarView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // Registers loadingView as contained in this binding, so its rebinds are driven from here.
        setContainedBinding(this.loadingView);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tag that mapBindings used to locate this view.
        this.contentLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment, so a pending 0x1 is replaced: flags of 0x3 become 0x2.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, because executeBindings runs it.
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked under the lock; the included binding is asked
            // afterwards, outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and any variableId, known or not, returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner as this one.
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is loadingView, the single observed field the parent constructor registers
            // with a count of 1.
            case 0 :
                return onChangeLoadingView((com.talsaria.money.customer.base.databinding.BaseViewScreenLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingView(com.talsaria.money.customer.base.databinding.BaseViewScreenLoadingBinding LoadingView, int fieldId) {
        // Only an all-fields change sets bit 0x1 and returns true to ask for a rebind, turning
        // flags of 0x2 into 0x3; other field IDs are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the included binding runs, so bits set while it runs stay
            // set afterwards.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work; this class binds no expressions of its own.
        executeBindingsOn(loadingView);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
