/*
 * Concrete binding for the menu row. mapBindings fills a four-slot array, with the root in slot 0
 * and the three ids of sViewsWithIds in slots 1 to 3, and the constructor casts slots 0 to 2 into
 * the base fields. No expressions are bound, so the dirty flag only records a pending rebind until
 * executeBindings clears it.
 */
package com.talsaria.money.customer.mminternationalremittance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talsaria.money.customer.mminternationalremittance.R;

public class MminternationalremittanceMenuItemBindingImpl extends MminternationalremittanceMenuItemBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_logo, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    // The view with id iv_next fills slot 3 but is not kept as a field.
    sViewsWithIds.put(R.id.iv_next, 3);
  }

  public MminternationalremittanceMenuItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private MminternationalremittanceMenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.talsaria.money.android.core.widgets.CircularImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // The matching tag has done its job; setRootTag then stores this binding on the root.
    this.rootLayout.setTag(null);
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
    // Every variable id is reported as set, though nothing is stored.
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
