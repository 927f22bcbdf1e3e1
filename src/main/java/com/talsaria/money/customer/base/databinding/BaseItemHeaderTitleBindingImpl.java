/*
 * Locates the header title views once and hands them to the base class, binding no data
 * afterwards. The id table places viewDivider in slot 1 and tvTitleHeader in slot 2, and the
 * constructor's argument order maps those slots onto the divider and titleView fields.
 * invalidateAll sets the dirty mask, and executeBindings clears it without touching any view.
 */
package com.talsaria.money.customer.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.R;

public class BaseItemHeaderTitleBindingImpl extends BaseItemHeaderTitleBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot order follows this table, not the field order: the divider is at 1 and the title at 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewDivider, 1);
    sViewsWithIds.put(R.id.tvTitleHeader, 2);
  }
  public long mDirtyFlags = -1L;

  public BaseItemHeaderTitleBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Three slots: the root at 0 plus the two ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  // Views are mapped once and handed on before the super constructor runs
  private BaseItemHeaderTitleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 is passed first because the base constructor takes the title before the divider.
    // Swapping them would assign the divider to titleView and fail the TextView cast if the
    // divider is not one.
    super( bindingComponent, root,
        (TextView) bindings[2],
        (View) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    // Associates the root with this binding for later lookups.
    setRootTag(root);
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
    // Nothing is observed, so change callbacks are ignored.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // No views to update; clearing the mask ends the pending state.
      mDirtyFlags = 0;
    }
  }
}
