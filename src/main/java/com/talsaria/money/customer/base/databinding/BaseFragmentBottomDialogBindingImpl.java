/*
 * Maps the bottom dialog tree into eight slots, with the LinearLayout root at slot 0 and seven
 * id-matched views at slots 1 to 7, then tracks one dirty flag. None of the mapped views becomes a
 * field and the layout has no variables, so binding just resets the flag.
 */
package com.talsaria.money.customer.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talsaria.money.customer.base.R;

/**
 * DataBinder mapping JavaBean base_fragment_bottom_dialog
 */
public class BaseFragmentBottomDialogBindingImpl extends BaseFragmentBottomDialogBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.llAvatar, 1);
    sViewsWithIds.put(R.id.ivAvatar, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.message, 4);
    sViewsWithIds.put(R.id.btnContinue, 5);
    sViewsWithIds.put(R.id.llClose, 6);
    sViewsWithIds.put(R.id.rlLoadingMask, 7);
  }

  public BaseFragmentBottomDialogBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private BaseFragmentBottomDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Only the root and component are handed up, in the parent constructor's root-first order.
    super(root, bindingComponent);
    ((LinearLayout) bindings[0]).setTag(null);
    // With the mapping tag cleared, the root is tagged with this binding so it can be looked up
    // again.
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
    return false;
  }

  @Override
  public final void executeBindings() {
    // Right after construction the flag is 1; this resets it to 0, so hasPendingBindings then
    // reports false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
