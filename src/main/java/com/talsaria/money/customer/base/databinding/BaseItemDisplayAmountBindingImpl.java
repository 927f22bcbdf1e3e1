/*
 * Concrete binding for the amount block. A static table assigns each ID'd view a slot, the
 * constructor casts those slots into the parent's fields, and the root is tagged with this
 * binding. The layout has no variables or expressions. A single dirty bit is set by invalidateAll
 * and cleared by executeBindings, and nothing is written to the views in between.
 */
package com.talsaria.money.customer.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.base.R;
import com.talsaria.money.customer.base.widget.CurrencyEditText;
import com.talsaria.money.customer.base.widget.LabelWithHelpPrompt;

public class BaseItemDisplayAmountBindingImpl extends BaseItemDisplayAmountBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 9 hold the ID'd views, and slot 0 is reserved for the root LinearLayout.
    sViewsWithIds.put(R.id.ll_label_with_help_prompt, 1);
    sViewsWithIds.put(R.id.etValue, 2);
    sViewsWithIds.put(R.id.ivDropDown, 3);
    sViewsWithIds.put(R.id.llAvailableBalance, 4);
    sViewsWithIds.put(R.id.text_bottom_amount, 5);
    sViewsWithIds.put(R.id.tvAmountDetail, 6);
    sViewsWithIds.put(R.id.tvErrorInput, 7);
    sViewsWithIds.put(R.id.text_recent_amount, 8);
    sViewsWithIds.put(R.id.rcv_recent_amount, 9);
  }

  public BaseItemDisplayAmountBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Ten slots: the root plus the nine IDs listed above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  // Receives the views already looked up from the layout
  private BaseItemDisplayAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the parent constructor, not the slot order. For example, the
    // currency input comes from slot 2 and the help-prompt label from slot 1.
    super(bindingComponent, root
        , (CurrencyEditText) bindings[2]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[4]
        , (LabelWithHelpPrompt) bindings[1]
        , (RecyclerView) bindings[9]
        , (TextView) bindings[5]
        , (AppCompatTextView) bindings[8]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // The binding is stored on the root so bind() can later return this instance for the same
    // view.
    setRootTag(root);
    // Requests a first pass. For this layout it only clears the dirty bit.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // A single bit marks the binding dirty, because no variables exist to track one by one.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Reports pending work only until the next pass resets the flags to zero.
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
    // With no expressions to evaluate, a pass is just the clearing of the flags under the lock.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
