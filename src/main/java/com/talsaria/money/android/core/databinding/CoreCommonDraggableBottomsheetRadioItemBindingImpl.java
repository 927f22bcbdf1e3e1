/*
 * Concrete radio row binding. It maps the row layout's 12 views by id, passes eight of them to the
 * base constructor, clears the root's tag and marks itself dirty. With no variables or observed
 * fields, executing bindings only clears the dirty flag.
 */
package com.talsaria.money.android.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.android.core.R;

public class CoreCommonDraggableBottomsheetRadioItemBindingImpl extends CoreCommonDraggableBottomsheetRadioItemBinding  {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root and slots 1 to 11 follow, so mapBindings is sized 12. layout_content,
    // ll_header_row and tvItemAnchor take slots 3, 4 and 7 but are never passed on, so no field
    // exposes them.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.dropdownItemPlaceHolder, 1);
    sViewsWithIds.put(R.id.iv_logo, 2);
    sViewsWithIds.put(R.id.layout_content, 3);
    sViewsWithIds.put(R.id.ll_header_row, 4);
    sViewsWithIds.put(R.id.tvItemLabel, 5);
    sViewsWithIds.put(R.id.ll_anchor, 6);
    sViewsWithIds.put(R.id.tvItemAnchor, 7);
    sViewsWithIds.put(R.id.tvItemSubtitle, 8);
    sViewsWithIds.put(R.id.rbItemCheck, 9);
    sViewsWithIds.put(R.id.itemSeparator, 10);
    sViewsWithIds.put(R.id.extraMarginBottomView, 11);
  }
  public long mDirtyFlags = -1L;

  public CoreCommonDraggableBottomsheetRadioItemBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // mapBindings walks the root's tree once and fills each slot using the ids above. The null
    // argument means no included layouts are mapped.
    this(bindingComponent, root,
          ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private CoreCommonDraggableBottomsheetRadioItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the base parameter order, not slot order. For example,
    // extraMarginBottomView sits in slot 11 but is the second view argument.
    super(bindingComponent, root
                  , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                  , (android.view.View) bindings[11]
                  , (android.view.View) bindings[10]
                  , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                  , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
                  , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
                  , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                  , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                  );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // After the root's layout tag is cleared, setRootTag stores this binding on the root.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Sets one dirty bit and requests a rebind. executeBindings resets it to zero, which ends
        // the pending state that hasPendingBindings reports.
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
    // No local fields exist, so every change call returns false.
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
