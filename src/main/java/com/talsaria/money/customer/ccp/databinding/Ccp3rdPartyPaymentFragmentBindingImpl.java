/*
 * Concrete binding for the payment layout. It finds the tagged views once, hands them to the base
 * class, and keeps a dirty flag that marks whether a rebind is pending. The binding holds no
 * variables, so executeBindings has nothing to write and only clears the flag.
 */
package com.talsaria.money.customer.ccp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.base.widget.TrueMoneyWebView;
import com.talsaria.money.customer.ccp.R;

public class Ccp3rdPartyPaymentFragmentBindingImpl extends Ccp3rdPartyPaymentFragmentBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each view id maps to a slot in the array that mapBindings fills; slot 0 is left for the
    // root.
    sViewsWithIds.put(R.id.toolBarView, 1);
    sViewsWithIds.put(R.id.webView, 2);
  }

  public Ccp3rdPartyPaymentFragmentBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // 3 is the slot count: the root plus the two ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private Ccp3rdPartyPaymentFragmentBindingImpl(DataBindingComponent bindingComponent, View root
      , Object[] bindings) {
    super(bindingComponent, root, (ToolbarView) bindings[1]
      , (TrueMoneyWebView) bindings[2]
      );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The root's layout tag, which the mapper checked, was cleared just above; setRootTag then
    // records this binding on the root view.
    setRootTag(root);
    // The field initializer runs right after super returns, so every flag bit is already set when
    // this line runs. invalidateAll narrows that to one bit and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // A single bit is enough because there are no variables whose changes need separate
      // tracking.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero means invalidateAll has run and executeBindings has not yet cleared the flag.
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
    // Clearing the flag under the same lock that invalidateAll uses lets a flag set from another
    // thread be seen here.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
