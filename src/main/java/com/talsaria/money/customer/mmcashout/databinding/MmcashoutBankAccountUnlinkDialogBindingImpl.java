/*
 * Concrete binding for the mmcashout_bank_account_unlink_dialog layout: the constructor maps the
 * view tree into a six-slot array by view id, hands four TextViews to the base class, clears the
 * root container's tag and schedules a first rebind. With no variables or observed fields, each
 * rebind only clears the dirty flags.
 */
package com.talsaria.money.customer.mmcashout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.mmcashout.R;

public class MmcashoutBankAccountUnlinkDialogBindingImpl extends MmcashoutBankAccountUnlinkDialogBinding {
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  /**
   * Starts with every bit set, so hasPendingBindings reports true from construction until
   * executeBindings first runs.
   */
  public long mDirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.tv_title, 1);
    viewIdMap.put(R.id.tv_message, 2);
    viewIdMap.put(R.id.tv_unLink, 3);
    viewIdMap.put(R.id.tv_later, 4);
    viewIdMap.put(R.id.rlLoadingMask, 5);
  }

  public MmcashoutBankAccountUnlinkDialogBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdMap));
  }

  private MmcashoutBankAccountUnlinkDialogBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[4],
        (TextView) bindings[2],
        (TextView) bindings[1],
        (TextView) bindings[3]
        );
    final RelativeLayout loadingMask = (RelativeLayout) bindings[5];
    final RelativeLayout rlContainer = (RelativeLayout) bindings[0];
    // The root's tag is dropped once mapping is done, and setRootTag then records this binding on
    // the root view.
    rlContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
