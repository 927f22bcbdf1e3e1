/*
 * Locates the image, name and root of one all-services entry and passes them to the superclass. No
 * variables are bound, so after the constructor's invalidateAll the only work left is one pass
 * that clears the dirty bit.
 */
package com.talsaria.money.customer.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talsaria.money.customer.base.R;

public class BaseItemAllServicesItemBindingImpl extends BaseItemAllServicesItemBinding {
  public long mDirtyFlags = -1L;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.image_view_feature_item, 1);
    sViewsWithIds.put(R.id.text_view_feature_name, 2);
  }
  public BaseItemAllServicesItemBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Three slots: the root at 0, image_view_feature_item at 1 and text_view_feature_name at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor
  private BaseItemAllServicesItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root and becomes rootLayout, so the root must be a ConstraintLayout; slots 1
    // and 2 become the image and name.
    super(root, (ImageView) bindings[1], (TextView) bindings[2], (ConstraintLayout) bindings[0],
        bindingComponent);
    // rootLayout is the root view, so this clears the root's own tag before setRootTag runs.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets only bit 0x1 and requests a pass, after all fields are assigned.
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
    switch (localFieldId) {
        default:
        return false;
      }
  }

  @Override
  public final void executeBindings() {
    // Resetting the flags under the lock is the entire pass; no view is changed.
    synchronized(this) {
    mDirtyFlags = 0;
  }
  }
}
