/*
 * Binds the agent detail layout by locating its views once and then coordinating three included
 * child bindings: the toolbar, the first-character name block and the agent info. A 64-bit dirty
 * mask records what needs rebinding. invalidateAll and the child change callbacks set bits under a
 * lock, and executeBindings clears the mask before running each child's bindings. The PrisaLor
 * model arrives through setVariable or setPrisaLor and is stored on the base class field.
 */
package com.talsaria.money.android.mmnearbyagentswithmap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talsaria.money.android.mmnearbyagentswithmap.R$id;
import com.talsaria.money.customer.base.R$layout;
import com.talsaria.money.customer.base.databinding.BaseToolbarLayoutBinding;
import com.talsaria.money.customer.mmnearbyagentswithmap.presentation.model.PrisaLorUIModel;

public class MmnearbyagentswithmapAgentDetailBindingImpl extends MmnearbyagentswithmapAgentDetailBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Seven binding slots: 0 and 1 are the two LinearLayouts, 2 to 4 are the included layouts, and
    // 5 to 6 are the views found by id. Slot 0 contains the toolbar at 2 and the name block at 3;
    // slot 1 contains agent info at 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"base_toolbar_layout", "mmnearbyagentswithmap_view_first_char_with_name_id"},
        new int[] {2, 3},
        new int[] {R$layout.base_toolbar_layout, com.talsaria.money.android.mmnearbyagentswithmap.R$layout.mmnearbyagentswithmap_view_first_char_with_name_id});
    sIncludes.setIncludes(1, 
        new String[] {"mmnearbyagentswithmap_view_agent_info"},
        new int[] {4},
        new int[] {com.talsaria.money.android.mmnearbyagentswithmap.R$layout.mmnearbyagentswithmap_view_agent_info});
    sViewsWithIds = new SparseIntArray();
    // scrollView and map are located and given slots, but neither is kept in a field of this
    // class.
    sViewsWithIds.put(R$id.scrollView, 5);
    sViewsWithIds.put(R$id.map, 6);
  }

  public MmnearbyagentswithmapAgentDetailBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // mapBindings fills the seven-slot array from the view tree; the private constructor then
    // casts slots 2 to 4 to their binding types.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private MmnearbyagentswithmapAgentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (MmnearbyagentswithmapViewAgentInfoBinding) bindings[4]
      , (MmnearbyagentswithmapViewFirstCharWithNameIdBinding) bindings[3]
      , (BaseToolbarLayoutBinding) bindings[2]
      );
    // Marks each child as contained by this binding, so its updates are handled through this one.
    setContainedBinding(this.agentInfo);
    setContainedBinding(this.firstCharWithNameId);
    setContainedBinding(this.toolbar);
    ((LinearLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    setRootTag(root);
    // Leaves the binding fully dirty, so the first pass binds everything.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x10 is the invalidate-all bit from the flag mapping. It is assigned on its own,
        // replacing any earlier bits.
        mDirtyFlags = 0x10L;
    }
    // Children are invalidated outside the lock after the flag write; only then does this binding
    // request a rebind.
    toolbar.invalidateAll();
    firstCharWithNameId.invalidateAll();
    agentInfo.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Own flags are read under the lock first. The children are checked afterwards, outside
        // it, and the first one with pending work ends the search.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    if (firstCharWithNameId.hasPendingBindings()) {
        return true;
    }
    if (agentInfo.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 5 is handled: setVariable(5, model) stores the model and returns true, while any
    // other id returns false and changes nothing. A value for id 5 that is not a PrisaLorUIModel
    // throws ClassCastException at the cast.
    if (5 == variableId) {
      setPrisaLor((PrisaLorUIModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setPrisaLor(@Nullable PrisaLorUIModel PrisaLor) {
    this.mPrisaLor = PrisaLor;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The owner is set on this binding first, then on each child in turn, so all four share it.
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
    firstCharWithNameId.setLifecycleOwner(lifecycleOwner);
    agentInfo.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids follow the order of observation: 0 is agentInfo, 1 is toolbar and 2 is
    // firstCharWithNameId, matching the flag mapping. Any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeAgentInfo((MmnearbyagentswithmapViewAgentInfoBinding) object, fieldId);
      case 1 :
        return onChangeToolbar((BaseToolbarLayoutBinding) object, fieldId);
      case 2 :
        return onChangeFirstCharWithNameId((MmnearbyagentswithmapViewFirstCharWithNameIdBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAgentInfo(MmnearbyagentswithmapViewAgentInfoBinding AgentInfo, int fieldId) {
    // Only field id 0 from the child counts: it sets bit 0x1 and reports the change. Other ids are
    // ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbar(BaseToolbarLayoutBinding Toolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFirstCharWithNameId(MmnearbyagentswithmapViewFirstCharWithNameIdBinding FirstCharWithNameId, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // The mask is cleared before the children run, so a change raised while they bind sets fresh
      // bits instead of being lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
    executeBindingsOn(firstCharWithNameId);
    executeBindingsOn(agentInfo);
  }
  /**
   * All bits start set, so the binding reads as pending until the constructor's invalidateAll
   * narrows the mask to 0x10.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): agentInfo
      flag 1 (0x2L): toolbar
      flag 2 (0x4L): firstCharWithNameId
      (0x10L): set by invalidateAll
    flag mapping end*/
}
