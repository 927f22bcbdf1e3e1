/*
 * Maps the acknowledgement input layout into the superclass fields and keeps a single dirty bit.
 * With no variables, a binding pass only clears that bit, so the binding's work is done once the
 * constructor has located the views.
 */
package com.talsaria.money.customer.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talsaria.money.customer.base.R;
import com.talsaria.money.customer.base.widget.TrueMoneyWebView;

public class BaseItemAckInputBindingImpl extends BaseItemAckInputBinding {
  public long mDirtyFlags = -1L;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.frmChild, 1);
    sViewsWithIds.put(R.id.ivCheck, 2);
    sViewsWithIds.put(R.id.ivIcon, 3);
    sViewsWithIds.put(R.id.webView, 4);
    sViewsWithIds.put(R.id.tvPolicy, 5);
  }
  public BaseItemAckInputBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Six slots hold the root at 0 plus the five ids listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor
  private BaseItemAckInputBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root, passed in as llContainer. The other slots follow sViewsWithIds, for
    // example webView at 4 and tvPolicy at 5.
    super(bindingComponent, root, (FrameLayout) bindings[1], (ImageView) bindings[2],
        (ImageView) bindings[3], (RelativeLayout) bindings[0], (TextView) bindings[5],
        (TrueMoneyWebView) bindings[4]);
    // llContainer is the root view in slot 0, so this is the root's own tag being cleared before
    // setRootTag runs.
    this.llContainer.setTag(null);
    setRootTag(root);
    // Sets bit 0x1 and requests a pass; that pass only resets the bit, so hasPendingBindings turns
    // false after it.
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
    // No field is observed, so every local field id falls to the default and returns false.
    switch (localFieldId) {
        default:
        return false;
      }
  }

  @Override
  public final void executeBindings() {
    // Nothing is bound here; clearing the flags under the lock is the whole pass.
    synchronized(this) {
    mDirtyFlags = 0;
  }
  }
}
