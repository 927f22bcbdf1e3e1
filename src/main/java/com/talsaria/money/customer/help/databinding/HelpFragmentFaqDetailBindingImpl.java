/*
 * Concrete binding for the FAQ detail screen. It maps three view slots, passes the toolbar and the
 * list to the base class, and tracks one dirty bit. With no variables or expressions, each rebind
 * only clears that bit.
 */
package com.talsaria.money.customer.help.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.help.R;

public class HelpFragmentFaqDetailBindingImpl extends HelpFragmentFaqDetailBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 1 is the toolbar and slot 2 the list; slot 0 is the root ConstraintLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tool_bar, 1);
    sViewsWithIds.put(R.id.rv_faq_detail, 2);
  }

  public HelpFragmentFaqDetailBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // 3 is the slot count: the root plus two ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private HelpFragmentFaqDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 goes first, because the base constructor takes the list before the toolbar.
    super(bindingComponent, root
        , (RecyclerView) bindings[2]
        , (ToolbarView) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Schedules the first pass, which only clears the bit.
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
      // No variables exist for this layout; any id is reported as set without being stored.
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so resetting the bit is the whole pass.
      mDirtyFlags = 0;
    }
  }

  /**
   * The field initializer runs before the constructor body, so invalidateAll overwrites this with
   * 0x1.
   */
  public long mDirtyFlags = -1L;
}
