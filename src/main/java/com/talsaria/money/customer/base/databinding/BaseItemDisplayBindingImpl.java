/*
 * Concrete binding for the display row. The FrameLayout root sits in slot 0 and is kept in its own
 * field. The value text is found by ID in slot 1. The root is tagged with this binding, and one
 * dirty bit tracks whether a pass is pending; a pass writes nothing to the views.
 */
package com.talsaria.money.customer.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.R;

public class BaseItemDisplayBindingImpl extends BaseItemDisplayBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the value text has an entry; the root occupies slot 0 without one.
    sViewsWithIds.put(R.id.tvValue, 1);
  }
  // views
  @NonNull
  public final android.widget.FrameLayout mboundView0;

  public BaseItemDisplayBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Two slots: the FrameLayout root and the value text.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  // Receives the views already looked up from the layout
  private BaseItemDisplayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[1]
        );
    // Unlike the parent's fields, the root is kept here in a field of its own. Its marker tag is
    // then cleared.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The root's tag now holds this binding, which later lookups through bind() rely on.
    setRootTag(root);
    // Schedules the first pass, which only clears the dirty bit.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The lock keeps this write ordered with the read in hasPendingBindings and the reset in
        // executeBindings.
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
    return false;
  }

  @Override
  public final void executeBindings() {
    // Resets the flags so hasPendingBindings returns false once the pass has run.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
