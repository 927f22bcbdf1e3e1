/*
 * Concrete binding for the profile input layout. The id table assigns seventeen views to slots 1
 * to 17, and mapBindings fills an eighteen-slot array whose slot 0 is the root relative layout.
 * The private constructor forwards ten slots to the superclass fields and casts the remaining
 * seven into locals. It then clears the root tag and calls invalidateAll; with no variables,
 * executeBindings only resets mDirtyFlags.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.R;

public class BaseFragmentProfileInputBindingImpl extends BaseFragmentProfileInputBinding {

    // Binding indexes of the views looked up by id
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBarView, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.llReceiverDetail, 3);
        sViewsWithIds.put(R.id.tvDescription, 4);
        sViewsWithIds.put(R.id.rvBasicInfo, 5);
        sViewsWithIds.put(R.id.llResidence, 6);
        sViewsWithIds.put(R.id.rvResidence, 7);
        sViewsWithIds.put(R.id.llSignature, 8);
        sViewsWithIds.put(R.id.llSignaturePreview, 9);
        sViewsWithIds.put(R.id.ivSignaturePreview, 10);
        sViewsWithIds.put(R.id.tvRecapture, 11);
        sViewsWithIds.put(R.id.rlSignature, 12);
        sViewsWithIds.put(R.id.tvSignatureError, 13);
        sViewsWithIds.put(R.id.rlAgreement, 14);
        sViewsWithIds.put(R.id.lnPolicy, 15);
        sViewsWithIds.put(R.id.tvPolicy, 16);
        sViewsWithIds.put(R.id.btnContinue, 17);
    }

    public long mDirtyFlags = -1L;

    public BaseFragmentProfileInputBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Eighteen is the seventeen mapped ids plus the root; a new id in the table needs this
        // size raised to its index plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private BaseFragmentProfileInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of index order to match the superclass parameters: for example,
        // slot 17, the continue button, comes first, and slot 1, the toolbar, comes eighth.
        super(bindingComponent, root, (com.talsaria.money.android.core.widgets.CommonButtonLoading) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.talsaria.money.customer.base.widget.ToolbarView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            );
        final android.widget.ImageView ivSignaturePreview = (android.widget.ImageView) bindings[10];
        final android.widget.LinearLayout llReceiverDetail = (android.widget.LinearLayout) bindings[3];
        final android.widget.LinearLayout llSignaturePreview = (android.widget.LinearLayout) bindings[9];
        final android.widget.LinearLayout lnPolicy = (android.widget.LinearLayout) bindings[15];
        final android.widget.RelativeLayout rlSignature = (android.widget.RelativeLayout) bindings[12];
        final android.widget.TextView tvDescription = (android.widget.TextView) bindings[4];
        final android.widget.TextView tvRecapture = (android.widget.TextView) bindings[11];
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Narrows the flags from the initial -1 to a single bit, which is still nonzero,
                // so a pass stays pending.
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
        // Returns false for any field change, since no observable is registered.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // After this reset, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
