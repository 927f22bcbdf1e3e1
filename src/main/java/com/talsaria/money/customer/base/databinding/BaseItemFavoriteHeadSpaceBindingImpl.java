package com.talsaria.money.customer.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Implements the head-space binding, whose only view is the root and which binds no data. Its
 * dirty mask only serves the pending-binding protocol: invalidateAll sets it, hasPendingBindings
 * reports it and executeBindings clears it without touching any view.
 */
public class BaseItemFavoriteHeadSpaceBindingImpl extends BaseItemFavoriteHeadSpaceBinding {

  public long mDirtyFlags = -1L;
  @NonNull
  public final View mboundView0;

  public BaseItemFavoriteHeadSpaceBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // One slot, the root, found by its binding tag because no id table is given.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  // Views are mapped once and handed on before the super constructor runs
  private BaseItemFavoriteHeadSpaceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super( bindingComponent, root);
    this.mboundView0 = (View) bindings[0];
    // The tag was only needed to find the view during mapping.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves one bit pending until the first pass clears it.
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
    // No observable fields are tracked, so change callbacks are ignored.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // There are no views to update, and clearing the mask makes hasPendingBindings return false.
      mDirtyFlags = 0;
    }
  }
}
