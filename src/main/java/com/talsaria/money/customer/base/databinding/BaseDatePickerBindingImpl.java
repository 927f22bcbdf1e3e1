/*
 * Fills the date picker binding from an inflated view tree. mapBindings sorts views into numbered
 * slots using the id table, and the constructor passes the picker and root slots up to the parent.
 * A single dirty flag tracks pending work; since the layout has no variables, a rebind only clears
 * that flag.
 */
package com.talsaria.money.customer.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.talsaria.money.customer.base.R;

/**
 * DataBinder mapping JavaBean base_date_picker
 */
public class BaseDatePickerBindingImpl extends BaseDatePickerBinding  {

  /**
   * Slot numbers index the array built by mapBindings. Its size, 10, must stay above the highest
   * slot, 9, and slot 0 holds the root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivDayUp, 1);
    sViewsWithIds.put(R.id.ivDayDown, 2);
    sViewsWithIds.put(R.id.ivMonthUp, 3);
    sViewsWithIds.put(R.id.ivMonthDown, 4);
    sViewsWithIds.put(R.id.ivYearUp, 5);
    sViewsWithIds.put(R.id.ivYearDown, 6);
    sViewsWithIds.put(R.id.day, 7);
    sViewsWithIds.put(R.id.month, 8);
    sViewsWithIds.put(R.id.year, 9);
  }

  public BaseDatePickerBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private BaseDatePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, R.id.day maps to slot 7, so bindings[7] becomes the day field; bindings[0] is
    // the root and becomes rootLayout.
    super(bindingComponent, root
        , (NumberPickerView) bindings[7]
        , (NumberPickerView) bindings[8]
        , (ConstraintLayout) bindings[0]
        , (NumberPickerView) bindings[9]
        );
    // The root's layout tag was only needed to locate it during mapping; setRootTag then stores
    // this binding on the root for later lookup.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Invalidation replaces the all-ones start value with a single bit. Any nonzero value
        // makes hasPendingBindings return true until executeBindings writes 0.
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
