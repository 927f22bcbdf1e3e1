/*
 * Ties an inflated FAQ answer item to the data binding runtime. The constructor maps the
 * FrameLayout root and two id'd views into a three-slot array, passes the TextView and web view to
 * the parent, keeps the root in its own field, tags the root with this binding and marks it dirty.
 * The dirty flag is the only state, and executeBindings just clears it.
 */
package com.talsaria.money.customer.help.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talsaria.money.customer.base.widget.TrueMoneyWebView;
import com.talsaria.money.customer.help.R;

public class HelpItemFaqDetailAnswerBindingImpl extends HelpItemFaqDetailAnswerBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The web view takes slot 1 and the text slot 2, so the parent receives slot 2 first
        // because its parameters list the text before the web view.
        sViewsWithIds.put(R.id.wv_answer, 1);
        sViewsWithIds.put(R.id.tv_answer, 2);
    }
    /**
     * Slot 0, the root, kept here because the parent has no named field for it.
     */
    @NonNull
    public final FrameLayout mboundView0;

    public HelpItemFaqDetailAnswerBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private HelpItemFaqDetailAnswerBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (TrueMoneyWebView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
