/*
 * Builds the PIN binding from one walk of the view tree, with the included toolbar as its single
 * child binding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * pass on to that child. A whole-toolbar change reported through onFieldChange sets bit 0x1 and
 * requests a rebind, while a full invalidate uses bit 0x2. Flag access on this binding holds the
 * instance lock.
 */
package com.talsaria.money.customer.orderconfirmation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talsaria.money.customer.orderconfirmation.R;

public class OrderconfirmationFragmentPinBindingImpl extends OrderconfirmationFragmentPinBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots cover indexes 0 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The toolbar include sits inside the root at index 0 and takes slot 1, which the
        // constructor casts to the toolbar binding.
        sIncludes.setIncludes(0, 
            new String[] {"base_toolbar_layout"},
            new int[] {1},
            new int[] {com.talsaria.money.customer.base.R.layout.base_toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPinTitle, 2);
        sViewsWithIds.put(R.id.pinEntry, 3);
        sViewsWithIds.put(R.id.tvError, 4);
        sViewsWithIds.put(R.id.tvResetPinMessage, 5);
        sViewsWithIds.put(R.id.tvResetPin, 6);
    }

    public OrderconfirmationFragmentPinBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Passes sIncludes so slot 1 receives a binding object rather than a plain view.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OrderconfirmationFragmentPinBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 is a binding and is cast to that type; slots 3, 4 and 6 are the PIN field and the
        // two texts from the id table.
        super(bindingComponent, root
            , (com.talsaria.money.customer.base.databinding.BaseToolbarLayoutBinding) bindings[1]
            , (com.talsaria.money.android.core.widgets.PinEditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Registers the toolbar binding as a child so it follows this binding.
        setContainedBinding(this.toolbarBinding);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Runs after the child is set, since invalidateAll also invalidates the toolbar.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, above the 0x1 bit used for toolbar changes.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so it redoes its own bindings.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // When this binding's flags are clear, pending toolbar work still makes the result true.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the toolbar follows the same lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0, the only one reserved by the super call, is the toolbar; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((com.talsaria.money.customer.base.databinding.BaseToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(com.talsaria.money.customer.base.databinding.BaseToolbarLayoutBinding ToolbarBinding, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets the toolbar bit, and returning true asks for a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar runs, so a change raised during that run stays
            // recorded.
            mDirtyFlags = 0;
        }
        // Lets the toolbar run any of its own pending bindings.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
