/*
 * Concrete binding for the provider list layout. It maps three named views into slots and passes
 * them to the base class in that class's field order. Pending rebinds are tracked with a one-bit
 * dirty flag that invalidateAll sets and executeBindings clears. There are no variables, so
 * setVariable and onFieldChange do no work.
 */
package com.talsaria.money.customer.ccp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.ccp.R;

public class CcpFragmentProviderBindingImpl extends CcpFragmentProviderBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots: toolbar 1, rcvProviderList 2, tvNoData 3; slot 0 is the root.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.rcvProviderList, 2);
    sViewsWithIds.put(R.id.tvNoData, 3);
  }

  public CcpFragmentProviderBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // 4 slots: the root plus the three ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private CcpFragmentProviderBindingImpl(DataBindingComponent bindingComponent, View root
      , Object[] bindings) {
    // rcvProviderList comes first in the base constructor, so slot 2 is passed before slot 1.
    super(bindingComponent, root, (RecyclerView) bindings[2]
      , (ToolbarView) bindings[1]
      , (AppCompatTextView) bindings[3]
      );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The root's layout tag was cleared on the line above; setRootTag then records this binding on
    // the root view.
    setRootTag(root);
    // The first rebind is requested here while mDirtyFlags still holds its all-ones initial value;
    // invalidateAll replaces that value with 0x1.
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
      // Any set bit means a rebind is still owed.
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
      // Reset under the same lock that invalidateAll uses.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
