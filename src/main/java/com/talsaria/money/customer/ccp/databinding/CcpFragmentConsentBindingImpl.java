/*
 * Concrete binding for the consent layout. The public constructor collects six views from the
 * inflated tree by id, and the private one casts them into the base class fields. It then clears
 * the root's layout tag and records itself on the root. A one-bit dirty flag tracks whether a
 * rebind is pending; since there are no variables, executeBindings only resets it.
 */
package com.talsaria.money.customer.ccp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.base.widget.TrueMoneyWebView;
import com.talsaria.money.customer.ccp.R;

public class CcpFragmentConsentBindingImpl extends CcpFragmentConsentBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow this table, not the field order: toolbar 1, web view 2, cancel 3, allow
    // 4, group 5.
    sViewsWithIds.put(R.id.toolBarView, 1);
    sViewsWithIds.put(R.id.webView, 2);
    sViewsWithIds.put(R.id.btnCancel, 3);
    sViewsWithIds.put(R.id.btnAllow, 4);
    sViewsWithIds.put(R.id.ccp_group_buttons, 5);
  }

  public CcpFragmentConsentBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // 6 slots: the root plus the five views above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private CcpFragmentConsentBindingImpl(DataBindingComponent bindingComponent, View root
      , Object[] bindings) {
    // Arguments follow the base constructor's order, so btnAllow takes slot 4 and btnCancel takes
    // slot 3. Swapping the two indexes would wire each field to the other button.
    super(bindingComponent, root, (AppCompatButton) bindings[4]
      , (AppCompatButton) bindings[3]
      , (Group) bindings[5]
      , (ToolbarView) bindings[1]
      , (TrueMoneyWebView) bindings[2]
      );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Slot 0 is the root; casting it to ConstraintLayout just above requires the layout's root
    // element to be one.
    setRootTag(root);
    // Runs after the field initializer, replacing the all-bits value with bit 0 and requesting a
    // rebind.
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
      // True from construction or any later invalidateAll until executeBindings runs.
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
      // There is nothing to bind, so the pass only marks the binding clean.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
