/*
 * Binding for the connect layout. Its constructor maps the view tree into slots, clears the root's
 * lookup tag and marks the binding dirty. With no variables or observed fields, a rebind only
 * clears the dirty flag.
 */
package com.talsaria.money.customer.zolozsdk.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaria.money.customer.zolozsdk.R;

public class ZolozsdkConnectFragmentBindingImpl extends ZolozsdkConnectFragmentBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root; the two text views take slots 1 and 2, which is why mapBindings is asked
    // for 3 slots.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.textRequest, 1);
    sViewsWithIds.put(R.id.textResponse, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ZolozsdkConnectFragmentBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ZolozsdkConnectFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    super(bindingComponent, root
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's layout tag has done its job once mapping is complete, so it is cleared.
    this.mboundView0.setTag(null);
    // Stores this binding on the root so it can be found again from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // A single dirty bit is enough because nothing here is bound to data.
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
    // Stores nothing: the value is ignored and true is returned for any id.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public final void executeBindings() {
    synchronized(this) {
      // No expressions to evaluate, so executing bindings only clears the pending state.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
