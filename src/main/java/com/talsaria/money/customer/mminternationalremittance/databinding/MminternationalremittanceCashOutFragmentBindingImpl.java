/*
 * Concrete binding for the cash-out layout. mapBindings fills a ten-slot array with the root in
 * slot 0 and each id listed in sViewsWithIds in its own slot, and the private constructor casts
 * those slots into the base class fields. The dirty flags only mark that a rebind is pending;
 * executeBindings clears them and writes nothing to the views.
 */
package com.talsaria.money.customer.mminternationalremittance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talsaria.money.customer.mminternationalremittance.R;
import com.talsaria.money.customer.mminternationalremittance.presentation.cashout.MMIRCashoutViewModel;

public class MminternationalremittanceCashOutFragmentBindingImpl extends MminternationalremittanceCashOutFragmentBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1, the view with id rlHeader, is what becomes the toolbar field; slots 2 to 5 are found
    // but not kept as fields.
    sViewsWithIds.put(R.id.rlHeader, 1);
    sViewsWithIds.put(R.id.layout_favorite, 2);
    sViewsWithIds.put(R.id.llMainContent, 3);
    sViewsWithIds.put(R.id.llItemInput, 4);
    sViewsWithIds.put(R.id.tvTile, 5);
    sViewsWithIds.put(R.id.etMobileNo, 6);
    sViewsWithIds.put(R.id.etPasscode, 7);
    sViewsWithIds.put(R.id.etNrc, 8);
    sViewsWithIds.put(R.id.btnContinue, 9);
  }

  public MminternationalremittanceCashOutFragmentBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Ten slots: nine ids plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private MminternationalremittanceCashOutFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (com.talsaria.money.android.core.widgets.CommonButtonLoading) bindings[9]
        , (com.talsaria.money.android.core.widgets.recentphone.EditTextWithRecentInput) bindings[6]
        , (com.talsaria.money.android.core.widgets.recentphone.EditTextWithRecentInput) bindings[8]
        , (com.talsaria.money.android.core.widgets.recentphone.EditTextWithRecentInput) bindings[7]
        , (com.talsaria.money.customer.base.widget.ToolbarView) bindings[1]
        );
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Sets one bit, so hasPendingBindings stays true until executeBindings resets the flags to
        // 0.
        mDirtyFlags = 0x2L;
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
    // Only variable id 12 is accepted and reported as set; any other id returns false.
    if (12 == variableId) {
      // The view model variable is accepted but not stored
      MMIRCashoutViewModel viewModel = (MMIRCashoutViewModel) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so a field change never asks for a rebind.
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
