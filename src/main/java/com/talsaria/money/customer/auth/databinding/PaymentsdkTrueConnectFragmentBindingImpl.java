/*
 * Builds the true-connect binding by having mapBindings collect the layout's views into a
 * five-slot array. The private constructor then passes slots 1 to 4 to the base class fields. The
 * layout has no variables, so one dirty flag is set by invalidateAll, cleared by executeBindings
 * and read by hasPendingBindings. Construction tags the root with this binding and requests a
 * first pass.
 */
package com.talsaria.money.customer.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

import com.talsaria.money.customer.auth.R;
import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.base.widget.TrueMoneyWebView;

public class PaymentsdkTrueConnectFragmentBindingImpl extends PaymentsdkTrueConnectFragmentBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.webView, 2);
        sViewsWithIds.put(R.id.btn_cancel, 3);
        sViewsWithIds.put(R.id.btn_allow, 4);
    }

    public PaymentsdkTrueConnectFragmentBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five slots: the root LinearLayout at 0 plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private PaymentsdkTrueConnectFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go in base constructor order, so btnAllow takes slot 4 and btnCancel takes
        // slot 3, the reverse of their sViewsWithIds order.
        super(bindingComponent, root
            , (AppCompatButton) bindings[4]
            , (AppCompatButton) bindings[3]
            , (ToolbarView) bindings[1]
            , (TrueMoneyWebView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Runs after the root's old tag is cleared, so the root view now points to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, because no variable or observable field needs its own
                // bit.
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
