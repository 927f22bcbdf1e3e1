/*
 * Concrete add-card binding that maps the inflated view tree into 23 slots and hands the typed
 * ones to the abstract class. Slot 0 is the root, slot 1 is an inner ConstraintLayout holding the
 * include, slot 2 is the included reload-amount binding, and slots 3 to 22 come from
 * sViewsWithIds. It keeps no variables, so its only work is tracking dirty flags and passing
 * invalidation, the lifecycle owner and execution down to the included binding.
 */
package com.talsaria.money.customer.solvilix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talsaria.money.customer.solvilix.BR;
import com.talsaria.money.customer.solvilix.R;

public class SolvilixFragmentAddCardBindingImpl extends SolvilixFragmentAddCardBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The 23 must equal the slot count given to mapBindings. The include sits inside view slot 1
    // and fills slot 2 with a binding for solvilix_list_item_reload_amount.
    sIncludes = new ViewDataBinding.IncludedLayouts(23);
    sIncludes.setIncludes(1, 
            new String[] {"solvilix_list_item_reload_amount"},
            new int[] {2},
            new int[] {R.layout.solvilix_list_item_reload_amount});
    // Views are found by id here; some of them, such as the labels, the guideline and the logos,
    // get slots but are not passed to the abstract class.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_newcard, 3);
    sViewsWithIds.put(R.id.tv_card_number_label, 4);
    sViewsWithIds.put(R.id.et_card_number, 5);
    sViewsWithIds.put(R.id.tv_card_number_error, 6);
    sViewsWithIds.put(R.id.tv_expiry_date_label, 7);
    sViewsWithIds.put(R.id.iv_helppopup_expirydate, 8);
    sViewsWithIds.put(R.id.et_expiry_date, 9);
    sViewsWithIds.put(R.id.tv_expiry_date_error, 10);
    sViewsWithIds.put(R.id.guidelineCenter, 11);
    sViewsWithIds.put(R.id.tv_cvv_label, 12);
    sViewsWithIds.put(R.id.iv_helppopup_cvv, 13);
    sViewsWithIds.put(R.id.et_cvv, 14);
    sViewsWithIds.put(R.id.tv_cvv_error, 15);
    sViewsWithIds.put(R.id.tv_card_name_label, 16);
    sViewsWithIds.put(R.id.et_card_name, 17);
    sViewsWithIds.put(R.id.tv_card_name_error, 18);
    sViewsWithIds.put(R.id.cb_save_card, 19);
    sViewsWithIds.put(R.id.btn_continue, 20);
    sViewsWithIds.put(R.id.iv_logo_visa, 21);
    sViewsWithIds.put(R.id.iv_logo_master, 22);
  }
  /**
   * Starts at -1 so that every bit reads dirty before the first bind; bit 0x1 marks a change in
   * the included binding and bit 0x2 marks a full invalidation.
   */
  public long mDirtyFlags = -1L;

  public SolvilixFragmentAddCardBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private SolvilixFragmentAddCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (com.talsaria.money.android.core.widgets.CommonButtonLoading) bindings[20]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (co.solvilix.android.ui.CardNameEditText) bindings[17]
        , (co.solvilix.android.ui.CreditCardEditText) bindings[5]
        , (co.solvilix.android.ui.SecurityCodeEditText) bindings[14]
        , (co.solvilix.android.ui.ExpiryDateEditText) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (com.talsaria.money.customer.base.widget.ToolbarView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (com.talsaria.money.customer.solvilix.databinding.SolvilixListItemReloadAmountBinding) bindings[2]
        );
    // The tags that mapBindings read are cleared on the root and the inner container, and
    // setRootTag then records this binding on the root view.
    this.layoutCardStored.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
    // Linking the child here makes its rebind requests go through this binding.
    setContainedBinding(this.layoutReloadAmount);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The included binding is invalidated too, so hasPendingBindings stays true until both have
    // executed.
    layoutReloadAmount.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layoutReloadAmount.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is kept: any id returns true, and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutReloadAmount.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeLayoutReloadAmount((com.talsaria.money.customer.solvilix.databinding.SolvilixListItemReloadAmountBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutReloadAmount(com.talsaria.money.customer.solvilix.databinding.SolvilixListItemReloadAmountBinding LayoutReloadAmount, int fieldId) {
    // Only a whole-object change (BR._all) marks bit 0x1 and is reported as handled; other field
    // ids return false and leave the flags alone.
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
        // Flags are cleared under the lock before the child executes, so a change that arrives
        // during execution sets new bits and stays pending.
        mDirtyFlags = 0;
    }
    executeBindingsOn(layoutReloadAmount);
  }
}
