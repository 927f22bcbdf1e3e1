/*
 * Finds the general message views once at construction and passes them to the base class. It binds
 * no data, so the dirty mask only records whether a pass is still pending. The static table gives
 * the slots of the three views that have ids, and the root fills slot 0.
 */
package com.talsaria.money.customer.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.R;
import com.talsaria.money.customer.base.widget.TrueMoneyWebView;

public class BaseItemGeneralMessageBindingImpl extends BaseItemGeneralMessageBinding {

  /**
   * iv maps to slot 1 (iv), tv to slot 2 (tv) and webView to slot 3. The root
   * ConstraintLayout is slot 0, so field names differ from the ids.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv, 1);
    sViewsWithIds.put(R.id.tv, 2);
    sViewsWithIds.put(R.id.webView, 3);
  }
  public long mDirtyFlags = -1L;

  public BaseItemGeneralMessageBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Four slots: the root at 0 and the three ids from the table at 1 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  // Views are mapped once and handed on before the super constructor runs
  private BaseItemGeneralMessageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 becomes rootLayout, so rootLayout and the binding's root are the same view.
    super( bindingComponent, root,
        (ConstraintLayout) bindings[0],
        (AppCompatImageView) bindings[1],
        (AppCompatTextView) bindings[2],
        (TrueMoneyWebView) bindings[3]);
    // Clears the root's tag, which was only needed to locate it during mapping. setRootTag then
    // associates the root with this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks one pending bit and schedules the pass that clears it.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
    // No observed fields, so change callbacks are ignored.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Nothing to bind, and clearing the mask makes hasPendingBindings return false.
      mDirtyFlags = 0;
    }
  }
}
