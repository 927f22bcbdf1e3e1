/*
 * Concrete binding for the search-category row. The public constructor has mapBindings fill a
 * four-slot array using sViewsWithIds. The private one hands slots 0, 1 and 3 to the superclass as
 * root layout, name text and separator, while slot 2, the iv_next image, gets no field. It then
 * clears the root's tag, registers itself on the root and marks itself dirty; executeBindings only
 * clears mDirtyFlags.
 */
package com.talsaria.money.customer.help.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talsaria.money.customer.help.R;

public class HelpItemSearchCategoryBindingImpl extends HelpItemSearchCategoryBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 follow the root at slot 0, which gives the four slots passed to mapBindings.
    sViewsWithIds.put(R.id.tvNameCategory, 1);
    sViewsWithIds.put(R.id.iv_next, 2);
    sViewsWithIds.put(R.id.viewSeparate, 3);
  }

  public HelpItemSearchCategoryBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private HelpItemSearchCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order must match the superclass constructor: slot 3, not slot 2, is the
    // separator.
    super(bindingComponent, root
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[1]
        , (View) bindings[3]
        );
    ImageView ivNext = (ImageView) bindings[2];
    this.rootLayout.setTag(null);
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
