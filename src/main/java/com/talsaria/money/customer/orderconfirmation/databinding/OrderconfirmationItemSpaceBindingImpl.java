/*
 * Concrete spacer binding that takes the root RelativeLayout from a one-slot mapping of the view
 * tree. It keeps only a dirty flag, since the layout binds no values.
 */
package com.talsaria.money.customer.orderconfirmation.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OrderconfirmationItemSpaceBindingImpl extends OrderconfirmationItemSpaceBinding {

  /**
   * Starts nonzero. The constructor then sets it to 1 through invalidateAll, and executeBindings
   * resets it to 0; hasPendingBindings reads it under the same lock.
   */
  public long mDirtyFlags = -1L;

  public OrderconfirmationItemSpaceBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Slot 0 of the single-slot array is the root view. No id map is passed because no other view
    // is referenced.
    super(bindingComponent, root, (RelativeLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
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
  public final boolean setVariable(int variableId, @Nullable Object variable) {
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
      mDirtyFlags = 0L;
    }
  }
}
