/*
 * Fills the footer policy binding's view fields by mapping the layout once, then binds nothing
 * further. The two named views are found by id through a static id-to-slot table, and the root
 * RelativeLayout fills slot 0. invalidateAll sets the dirty mask, and executeBindings clears it
 * without updating any view.
 */
package com.talsaria.money.customer.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.R;

public class BaseItemFooterPolicyBindingImpl extends BaseItemFooterPolicyBinding {

  /**
   * Maps view ids to slots in the bindings array: imgProvider to 1 and tvValue to 2. Slot 0 is
   * left for the root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgProvider, 1);
    sViewsWithIds.put(R.id.tvValue, 2);
  }
  public long mDirtyFlags = -1L;

  public BaseItemFooterPolicyBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Three slots: the root plus the two ids in the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  // Views are mapped once and handed on before the super constructor runs
  private BaseItemFooterPolicyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 1 and 2 are cast to the types the base class expects. If a layout change alters either
    // view's type, construction throws a ClassCastException here.
    super( bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2]);
    ((RelativeLayout) bindings[0]).setTag(null);
    // Registers this binding on the root, so later lookups from the root return it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // A single pending bit, which the next executeBindings clears.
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
    // Nothing is observed, so change callbacks are ignored.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // There are no bindings to run, so only the pending mark is cleared.
      mDirtyFlags = 0;
    }
  }
}
