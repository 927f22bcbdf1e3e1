/*
 * Maps the inflated download dialog tree into slots, passes the button, bar and text slots to the
 * parent constructor, and tracks one dirty flag. Binding does nothing beyond clearing that flag,
 * since the layout declares no variables.
 */
package com.talsaria.money.customer.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

import com.talsaria.money.customer.base.R;

/**
 * DataBinder mapping JavaBean base_dialog_download_update
 */
public class BaseDialogDownloadUpdateBindingImpl extends BaseDialogDownloadUpdateBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // View ids differ from field names, and the slot number joins them: btnCancel at slot 3
    // becomes cancelButton, and tvProgress at slot 2 becomes progressText. mapBindings gets size 4
    // to fit slots 0 to 3.
    sViewsWithIds.put(R.id.progressBar, 1);
    sViewsWithIds.put(R.id.tvProgress, 2);
    sViewsWithIds.put(R.id.btnCancel, 3);
  }

  public BaseDialogDownloadUpdateBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private BaseDialogDownloadUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (AppCompatButton) bindings[3]
        , (ProgressBar) bindings[1]
        , (TextView) bindings[2]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // After the root's mapping tag is cleared, this binding is stored on the root view for later
    // lookup.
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
    // Pending means the flag is nonzero: it is 1 after invalidateAll and 0 after executeBindings.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
