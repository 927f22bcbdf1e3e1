/*
 * Locates the title and list views of the all-services layout and hands them to the superclass. No
 * variables are bound, so invalidateAll only sets one dirty bit that the next pass clears.
 */
package com.talsaria.money.customer.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.base.R;

public class BaseItemAllServicesBindingImpl extends BaseItemAllServicesBinding {
  public long mDirtyFlags = -1L;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.recycler_view_feature_list, 2);
  }
  public BaseItemAllServicesBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Three slots: the root at 0, tvTitle at 1 and recycler_view_feature_list at 2, matching
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor
  private BaseItemAllServicesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 becomes titleView and slot 2 recyclerView; the cast of slot 0 below needs the layout
    // root to be a LinearLayout or a ClassCastException is thrown.
    super(root, (TextView) bindings[1], (RecyclerView) bindings[2], bindingComponent);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Called last so the pass it requests sees the fully built binding; it sets only bit 0x1.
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
    synchronized(this) {
    mDirtyFlags = 0;
  }
  }
}
