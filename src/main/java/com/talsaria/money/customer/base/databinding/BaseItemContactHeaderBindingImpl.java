/*
 * Concrete binding for the contact header row. The constructor locates the views, clears the
 * marker tag on the root and schedules a first pass. The layout has no variables or expressions,
 * so one dirty bit covers all the state. A binding pass only clears that bit; it writes nothing to
 * the views.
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

public class BaseItemContactHeaderBindingImpl extends BaseItemContactHeaderBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 of the bindings array is the root. The header text view is placed in slot 1, which
    // the private constructor reads back.
    sViewsWithIds.put(R.id.tv_header, 1);
  }

  public BaseItemContactHeaderBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // The array length of 2 covers the root plus the single view that has an ID.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  // Receives the views already looked up from the layout
  private BaseItemContactHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[1]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // Stores this binding in the root's tag, so a later bind() on the same view can find it again.
    setRootTag(root);
    // Marks the binding dirty and requests a rebind so the first pass runs on a later frame.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The lock guards mDirtyFlags, because a rebind may be requested from one thread while a
        // pass reads the flags on another.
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
        // No expressions need evaluating, so a pass just marks the binding clean, and
        // hasPendingBindings then returns false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
