/*
 * Concrete draggable sheet binding. It maps the layout's 21 views into an array by id, passes 20
 * of them to the base constructor in its parameter order, clears the root's tag and marks itself
 * dirty. The layout has no variables or observed fields, so executing bindings only clears the
 * dirty flag.
 */
package com.talsaria.money.android.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.android.core.R;

public class CoreCommonDraggableBottomsheetBindingImpl extends CoreCommonDraggableBottomsheetBinding  {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Each id maps to a slot in the bindings array. Slot 0 is the root and slots 1 to 20 follow,
    // which is why mapBindings is sized 21.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.outerViewBottomSheet, 1);
    sViewsWithIds.put(R.id.clMainBottomSheet, 2);
    sViewsWithIds.put(R.id.panelTitle, 3);
    // This slot fills the dragPanel field of the base class.
    sViewsWithIds.put(R.id.clDragPanel, 4);
    sViewsWithIds.put(R.id.ivCloseButton, 5);
    sViewsWithIds.put(R.id.tvFullScreenTitle, 6);
    sViewsWithIds.put(R.id.ivCloseButtonEx, 7);
    sViewsWithIds.put(R.id.ctaDoneEx, 8);
    sViewsWithIds.put(R.id.tvTitle, 9);
    sViewsWithIds.put(R.id.titleSeparator, 10);
    // panelSearch gets a slot but is never passed to the base constructor, so no field exposes it.
    sViewsWithIds.put(R.id.panelSearch, 11);
    sViewsWithIds.put(R.id.ivBackEx, 12);
    sViewsWithIds.put(R.id.etSearch, 13);
    sViewsWithIds.put(R.id.ivClearTextEx, 14);
    sViewsWithIds.put(R.id.searchSeparator, 15);
    sViewsWithIds.put(R.id.rvItemList, 16);
    sViewsWithIds.put(R.id.rtlFilterPanel, 17);
    sViewsWithIds.put(R.id.tvInlineChkListErrMsg, 18);
    sViewsWithIds.put(R.id.btnSetFilter, 19);
    sViewsWithIds.put(R.id.ctaClearFilter, 20);
  }
  public long mDirtyFlags = -1L;

  public CoreCommonDraggableBottomsheetBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // mapBindings walks the root's view tree once and fills each slot using the ids above. The
    // null argument means no included layouts are mapped.
    this(bindingComponent, root,
          ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
  }

  private CoreCommonDraggableBottomsheetBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order. For example, slot
    // 19 (btnSetFilter) comes first, and slot 0 (the root) is fourth, as rootLayout.
    super(bindingComponent, root
                  , (com.talsaria.money.android.core.widgets.CommonButtonLoading) bindings[19]
                  , (android.view.View) bindings[4]
                  , (android.widget.RelativeLayout) bindings[2]
                  , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                  , (android.widget.TextView) bindings[20]
                  , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                  , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
                  , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                  , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                  , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                  , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                  , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
                  , (android.widget.RelativeLayout) bindings[3]
                  , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                  , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                  , (android.view.View) bindings[15]
                  , (android.view.View) bindings[10]
                  , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                  , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                  , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                  );
    this.rootLayout.setTag(null);
    // The root's layout tag is cleared first, and then setRootTag stores this binding on the root
    // view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Sets a single dirty bit and requests a rebind. executeBindings then clears the bit, so
        // hasPendingBindings is true only in between.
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
    // No local fields are registered, so every change notification is ignored and false is
    // returned.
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
