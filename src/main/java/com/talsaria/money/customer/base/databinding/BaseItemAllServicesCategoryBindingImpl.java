/*
 * Binds the category header layout, whose root is the title TextView itself. There are no
 * variables, so a pass only clears the dirty bit that invalidateAll sets.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class BaseItemAllServicesCategoryBindingImpl extends BaseItemAllServicesCategoryBinding {
  public long mDirtyFlags = -1L;

  public BaseItemAllServicesCategoryBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // A one-slot map with no id table holds only the root, so the root must be a TextView or the
    // cast fails.
    super(bindingComponent, root, (TextView) mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.titleView.setTag(null);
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
        return false;
      }
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
    // Nothing is bound; clearing the flags is the whole pass.
    mDirtyFlags = 0;
  }
  }
}
