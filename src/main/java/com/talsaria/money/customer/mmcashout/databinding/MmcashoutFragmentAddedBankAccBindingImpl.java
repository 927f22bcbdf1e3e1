/*
 * Concrete binding for layout mmcashout_fragment_added_bank_acc: the constructor maps the view
 * tree into a seven-slot array by view id, passes five of the views to the base class, clears the
 * tag of the ConstraintLayout root and requests a first rebind. Since nothing is bound,
 * executeBindings just clears the dirty flags set by invalidateAll and the initial -1 value.
 */
package com.talsaria.money.customer.mmcashout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.android.core.widgets.CommonButtonLoading;
import com.talsaria.money.customer.mmcashout.R;

public class MmcashoutFragmentAddedBankAccBindingImpl extends MmcashoutFragmentAddedBankAccBinding {
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long mDirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.vEmptyView, 1);
    viewIdMap.put(R.id.iv_logo, 2);
    viewIdMap.put(R.id.tv_added_acc, 3);
    viewIdMap.put(R.id.tv_description, 4);
    viewIdMap.put(R.id.btnAction, 5);
    viewIdMap.put(R.id.tv_do_later, 6);
  }

  public MmcashoutFragmentAddedBankAccBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIdMap));
  }

  private MmcashoutFragmentAddedBankAccBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Argument order follows the base constructor, not slot order: slots 5, 2, 3, 4 and 6 become
    // btnAction, ivLogo, tvAddedAcc, tvDescription and tvDoLater.
    super(bindingComponent, root, (CommonButtonLoading) bindings[5],
        (AppCompatImageView) bindings[2],
        (AppCompatTextView) bindings[3],
        (AppCompatTextView) bindings[4],
        (AppCompatTextView) bindings[6]
        );
    final LinearLayout vEmptyView = (LinearLayout) bindings[1];
    final ConstraintLayout rootView = (ConstraintLayout) bindings[0];
    rootView.setTag(null);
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
    // Reads the flags under the same lock that invalidateAll and executeBindings use to write
    // them.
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
