/*
 * Concrete binding for layout mmcashout_bank_info_dialog: it maps the view tree into a twelve-slot
 * array keyed by view id, passes nine of the mapped views to the base class in its parameter
 * order, clears the root container's tag and requests a first rebind. No variables or observable
 * fields are bound, so executeBindings only resets the dirty flags.
 */
package com.talsaria.money.customer.mmcashout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.android.core.widgets.CommonButtonLoading;
import com.talsaria.money.customer.mmcashout.R;

public class MmcashoutBankInfoDialogBindingImpl extends MmcashoutBankInfoDialogBinding {
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long mDirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.ivAvatar, 1);
    viewIdMap.put(R.id.tv_title, 2);
    viewIdMap.put(R.id.tv_message, 3);
    viewIdMap.put(R.id.tv_acc_no_label, 4);
    viewIdMap.put(R.id.tv_acc_no, 5);
    viewIdMap.put(R.id.tv_mobile_no_label, 6);
    viewIdMap.put(R.id.tv_mobile_no, 7);
    viewIdMap.put(R.id.tv_negative, 8);
    viewIdMap.put(R.id.layout_positive, 9);
    viewIdMap.put(R.id.bt_positive, 10);
    viewIdMap.put(R.id.rlLoadingMask, 11);
  }

  public MmcashoutBankInfoDialogBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, viewIdMap));
  }

  private MmcashoutBankInfoDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts fix each slot's view type, e.g. R.id.bt_positive in slot 10 becomes the first
    // argument as CommonButtonLoading; a layout whose view there has another type fails here with
    // ClassCastException.
    super(bindingComponent, root, (CommonButtonLoading) bindings[10],
        (LinearLayout) bindings[9],
        (TextView) bindings[5],
        (TextView) bindings[4],
        (TextView) bindings[3],
        (TextView) bindings[7],
        (TextView) bindings[6],
        (TextView) bindings[8],
        (TextView) bindings[2]
        );
    final ImageView ivAvatar = (ImageView) bindings[1];
    final RelativeLayout loadingMask = (RelativeLayout) bindings[11];
    final RelativeLayout rlContainer = (RelativeLayout) bindings[0];
    rlContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets one dirty bit and asks for a later rebind, which runs executeBindings.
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
