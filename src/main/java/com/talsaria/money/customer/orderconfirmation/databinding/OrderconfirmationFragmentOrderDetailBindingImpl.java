/*
 * Builds the order-detail binding from one walk of the view tree, including two included layouts
 * whose bindings become child bindings of this one. Work passes down to the children at each
 * stage: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each reach both
 * child bindings. A child reporting any change sets its own bit in mDirtyFlags through
 * onFieldChange, so a rebind of this binding is requested. All flag reads and writes on this
 * binding hold the instance lock.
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

public class OrderconfirmationFragmentOrderDetailBindingImpl extends OrderconfirmationFragmentOrderDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots cover indexes 0 to 16, shared by the included layouts and the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The two includes live inside the root at index 0 and take slots 3 and 4, which the
        // constructor casts to the toolbar and footer bindings.
        sIncludes.setIncludes(0, 
            new String[] {"base_toolbar_layout", "base_transaction_detail_footer"},
            new int[] {3, 4},
            new int[] {com.talsaria.money.customer.base.R.layout.base_toolbar_layout,
                com.talsaria.money.customer.base.R.layout.base_transaction_detail_footer});
        sViewsWithIds = new SparseIntArray();
        // Index 2 holds the header view that the constructor wraps in its own binding.
        sViewsWithIds.put(R.id.cvUnsuccessfulHeader, 2);
        sViewsWithIds.put(R.id.nestedScrollView, 5);
        sViewsWithIds.put(R.id.clUnsuccessfulMainContent, 6);
        sViewsWithIds.put(R.id.ivUnsuccessfulTrueMoneyLogo, 7);
        sViewsWithIds.put(R.id.rcvUnsuccessfulOrderDetail, 8);
        sViewsWithIds.put(R.id.clMainContent, 9);
        sViewsWithIds.put(R.id.cvMainContent, 10);
        sViewsWithIds.put(R.id.ivTrueMoneyLogo, 11);
        sViewsWithIds.put(R.id.rcvOrderDetail, 12);
        sViewsWithIds.put(R.id.rcvRichTechFooter, 13);
        sViewsWithIds.put(R.id.clThirdPartyRedirection, 14);
        sViewsWithIds.put(R.id.tvCountDownTimer, 15);
        sViewsWithIds.put(R.id.btnBackToMerchant, 16);
    }

    public OrderconfirmationFragmentOrderDetailBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Passes sIncludes so the included layouts get bindings of their own in their slots.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private OrderconfirmationFragmentOrderDetailBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 3 and 4 already hold binding objects rather than views, so they are cast to
        // binding types; slot 2 is wrapped with bind only when a view was found, and null is
        // passed otherwise.
        super(bindingComponent, root
            , (com.talsaria.money.android.core.widgets.CommonButtonLoading) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.talsaria.money.customer.base.databinding.BaseTransactionDetailFooterBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (bindings[2] != null) ? com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationItemUnsuccessStatusHeaderBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.talsaria.money.customer.base.databinding.BaseToolbarLayoutBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // Registers both included bindings as children so they are tied to this binding and its
        // lifecycle owner.
        setContainedBinding(this.transactionDetailFooter);
        setContainedBinding(this.toolbarBinding);
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Runs after the child bindings are set, since invalidateAll calls into both of them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 lies past the two bits used for the children and marks a full rebind of this
                // binding.
                mDirtyFlags = 0x4L;
        }
        // Both children are invalidated too, so each will redo its own bindings and not just this
        // one.
        toolbarBinding.invalidateAll();
        transactionDetailFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first; if they are clear, any pending child work still counts, so
        // the result is true if any of the three has work.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (transactionDetailFooter.hasPendingBindings()) {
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
        // The owner is forwarded to both included bindings so they follow the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        transactionDetailFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the footer and 1 is the toolbar, matching the two slots reserved by the
        // super call with a count of 2.
        switch (localFieldId) {
            case 0 :
                return onChangeTransactionDetailFooter((com.talsaria.money.customer.base.databinding.BaseTransactionDetailFooterBinding) object, fieldId);
            case 1 :
                return onChangeToolbarBinding((com.talsaria.money.customer.base.databinding.BaseToolbarLayoutBinding) object, fieldId);
        }
        // Any other local id is ignored and no rebind is requested.
        return false;
    }
    private boolean onChangeTransactionDetailFooter(com.talsaria.money.customer.base.databinding.BaseTransactionDetailFooterBinding TransactionDetailFooter, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets the footer bit; returning true tells the caller a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarBinding(com.talsaria.money.customer.base.databinding.BaseToolbarLayoutBinding ToolbarBinding, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets the toolbar bit so the next pass covers this change.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears all bits before the children run, so a change raised while they run sets a
            // fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Each child runs its own pending bindings, the toolbar first and then the footer.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(transactionDetailFooter);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transactionDetailFooter
        flag 1 (0x2L): toolbarBinding
    flag mapping end*/
}
