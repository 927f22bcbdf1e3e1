/*
 * Concrete binding for the partner-selection screen. The public constructor asks mapBindings for a
 * ten-slot array keyed by viewIdMap. The private constructor casts eight of those slots into the
 * base class's view fields, and the instance then flags itself for a rebind. The dirty-flag
 * methods share mDirtyFlags under the instance lock, and executeBindings only resets it.
 */
package com.talsaria.money.customer.internationalremittance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talsaria.money.customer.internationalremittance.R;

public class InternationalremittanceSelectPartnerFragmentBindingImpl extends InternationalremittanceSelectPartnerFragmentBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.layout_search, 2);
        viewIdMap.put(R.id.layout_search_back, 3);
        // Slot 4 is filled by mapBindings but is not handed to the base constructor, so this view
        // has no field of its own.
        viewIdMap.put(R.id.ic_navi, 4);
        viewIdMap.put(R.id.iv_search_icon, 5);
        viewIdMap.put(R.id.et_search, 6);
        viewIdMap.put(R.id.iv_clear, 7);
        viewIdMap.put(R.id.tvDescription, 8);
        viewIdMap.put(R.id.rv_item_list, 9);
    }

    public InternationalremittanceSelectPartnerFragmentBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 10 is slot 0 for the root ConstraintLayout plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }
    private InternationalremittanceSelectPartnerFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // etSearch takes slot 6 and ivClear slot 7 ahead of ivSearchIcon in slot 5, and the
        // toolbar comes from slot 1 near the end. A new view id needs both a viewIdMap slot and
        // the matching argument position.
        super(bindingComponent, root
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.talsaria.money.customer.base.widget.ToolbarView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // setRootTag stores this binding on root so that the library can return it later for that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones when the field initializer runs after super returns. invalidateAll in the
     * constructor then sets it to 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
