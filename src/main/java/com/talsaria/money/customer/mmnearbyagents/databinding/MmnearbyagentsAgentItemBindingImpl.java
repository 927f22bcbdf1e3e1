/*
 * Concrete binding for the agent row. The constructor walks the inflated view tree once, collects
 * views by id into an eleven-slot array and hands them to the parent as typed fields. With no
 * variables, binding is only dirty-flag bookkeeping: invalidateAll marks the binding dirty and
 * schedules a rebind, and executeBindings clears the flag.
 */
package com.talsaria.money.customer.mmnearbyagents.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.mmnearbyagents.R;

public class MmnearbyagentsAgentItemBindingImpl extends MmnearbyagentsAgentItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array; slot 0 is left for the root, which is why
        // constraintLayout2 reads bindings[0].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topView, 1);
        sViewsWithIds.put(R.id.nameRL, 2);
        sViewsWithIds.put(R.id.shop_name, 3);
        sViewsWithIds.put(R.id.btn_call_now, 4);
        sViewsWithIds.put(R.id.ratingLL, 5);
        sViewsWithIds.put(R.id.tvRating, 6);
        sViewsWithIds.put(R.id.shop_address, 7);
        sViewsWithIds.put(R.id.agentTypeRl, 8);
        sViewsWithIds.put(R.id.bottomView, 9);
        sViewsWithIds.put(R.id.tv_agent_type, 10);
    }

    public MmnearbyagentsAgentItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Eleven slots are the root plus the ten ids above; nameRL fills slot 2, which is not
        // passed to the parent, so no field exposes it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private MmnearbyagentsAgentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RelativeLayout) bindings[8]
            , (View) bindings[9]
            , (AppCompatButton) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (View) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            );
        // Clears the layout tag from the root once mapping is done; setRootTag then records this
        // binding on the root view.
        this.constraintLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; any non-zero value makes hasPendingBindings report
                // true until executeBindings runs.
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
        // Returns true for any variable id without storing anything.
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
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
