/*
 * Locates the input layout's views once and binds no data afterwards. The text box is found by id
 * through the static table, and the FrameLayout root fills slot 0 and is kept as mboundView0.
 * invalidateAll sets the dirty mask, and executeBindings clears it without touching any view.
 */
package com.talsaria.money.customer.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.R;
import com.talsaria.money.customer.base.widget.BaseInputTextBox;

public class BaseItemInputBindingImpl extends BaseItemInputBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // edtInput takes slot 1, and slot 0 is the root.
    sViewsWithIds.put(R.id.edtInput, 1);
  }
  public long mDirtyFlags = -1L;
  @NonNull
  public final FrameLayout mboundView0;

  public BaseItemInputBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Two slots: the root and the text box.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  // Views are mapped once and handed on before the super constructor runs
  private BaseItemInputBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super( bindingComponent, root,
        (BaseInputTextBox) bindings[1]);
    this.mboundView0 = (FrameLayout) bindings[0];
    // The root's tag was only needed for locating it, and setRootTag then ties the root to this
    // binding.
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
    // No observed fields, so change callbacks are ignored.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Nothing to bind, and clearing the mask makes hasPendingBindings return false.
      mDirtyFlags = 0;
    }
  }
}
