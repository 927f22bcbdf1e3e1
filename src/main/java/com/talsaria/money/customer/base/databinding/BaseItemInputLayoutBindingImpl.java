/*
 * Locates the labelled input views once and hands them to the base class, binding no data
 * afterwards. The id table puts ll_label_with_help_prompt in slot 1 and etInput in slot 2, and the
 * constructor reorders the slots to match the base constructor's parameters. invalidateAll sets
 * the dirty mask, and executeBindings clears it without touching any view.
 */
package com.talsaria.money.customer.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.android.core.widgets.recentphone.EditTextWithRecentInput;
import com.talsaria.money.customer.base.R;
import com.talsaria.money.customer.base.widget.LabelWithHelpPrompt;

public class BaseItemInputLayoutBindingImpl extends BaseItemInputLayoutBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // These slot numbers drive the constructor's casts, so changing either view's type in the
    // layout breaks them.
    sViewsWithIds.put(R.id.ll_label_with_help_prompt, 1);
    sViewsWithIds.put(R.id.etInput, 2);
  }
  public long mDirtyFlags = -1L;

  public BaseItemInputLayoutBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Three slots: the root at 0 and the two ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  // Views are mapped once and handed on before the super constructor runs
  private BaseItemInputLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order follows the base constructor: the edit text comes from slot 2, the label layout from
    // slot 0 and the label from slot 1.
    super( bindingComponent, root,
        (EditTextWithRecentInput) bindings[2],
        (LinearLayout) bindings[0],
        (LabelWithHelpPrompt) bindings[1]);
    // Clears the root's mapping tag before setRootTag attaches this binding to it.
    this.labelLayout.setTag(null);
    setRootTag(root);
    // Leaves one bit pending until the first pass clears it.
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
