/*
 * Binds the agent list fragment layout, which has no variables or observed fields. The constructor
 * maps two views, stores the RecyclerView, clears the root's tag and marks itself dirty;
 * executeBindings has nothing to bind beyond clearing that state.
 */
package com.talsaria.money.android.mmnearbyagentswithmap.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.android.mmnearbyagentswithmap.R$id;

public class MmnearbyagentswithmapAgentListFragmentBindingImpl extends MmnearbyagentswithmapAgentListFragmentBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // rc_agentList takes slot 1 and slot 0 is the root ConstraintLayout, which is why mapBindings
    // is asked for 2 slots.
    sViewsWithIds.put(R$id.rc_agentList, 1);
  }

  public MmnearbyagentswithmapAgentListFragmentBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // There are no included layouts, so null is passed instead of an include table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private MmnearbyagentswithmapAgentListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (RecyclerView) bindings[1]
      );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag, and any nonzero mask counts as pending.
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
        return false;
    }
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so every change notice is declined.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the mask is the whole bind pass; afterwards hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll lowers it to 0x1.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
