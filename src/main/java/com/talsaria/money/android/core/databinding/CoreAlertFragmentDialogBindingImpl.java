/*
 * Concrete alert dialog binding. It maps the layout's views into an array, clears the root's tag
 * and tracks a dirty flag. The flag is set on construction and cleared when bindings execute, and
 * there are no variables or observed fields to apply.
 */
package com.talsaria.money.android.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.android.core.R;

public class CoreAlertFragmentDialogBindingImpl extends CoreAlertFragmentDialogBinding  {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The title, message and yes button take slots 1 to 3 and slot 0 is the root, which is why
    // mapBindings is sized 4.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.message, 2);
    sViewsWithIds.put(R.id.button_yes, 3);
  }
  public long mDirtyFlags = -1L;

  public CoreAlertFragmentDialogBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, 
          ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private CoreAlertFragmentDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Sets a single dirty bit and schedules a rebind. executeBindings later resets the flag to
        // zero, and hasPendingBindings reports true only until then.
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
      return true;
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
      mDirtyFlags = 0;
    }
  }
}
