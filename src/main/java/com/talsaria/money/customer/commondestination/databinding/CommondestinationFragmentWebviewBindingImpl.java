/*
 * Concrete binding for the web view screen layout, which includes the base toolbar layout. It maps
 * a 4-slot array, links the toolbar as a contained binding and forwards invalidation, pending
 * checks, lifecycle owner and execution to it. Its dirty flags combine its own full-refresh bit
 * with a bit set when the toolbar reports a change.
 */
package com.talsaria.money.customer.commondestination.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talsaria.money.customer.base.databinding.BaseToolbarLayoutBinding;
import com.talsaria.money.customer.commondestination.webview.WebViewViewModel;
import com.talsaria.money.customer.commondestination.R;

public class CommondestinationFragmentWebviewBindingImpl extends CommondestinationFragmentWebviewBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The four slots are the root, the included toolbar, the web view and the button. The include
    // sits under the root (index 0) and its binding is stored in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"base_toolbar_layout"},
        new int[] {1},
        new int[] {com.talsaria.money.customer.base.R.layout.base_toolbar_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webView, 2);
    sViewsWithIds.put(R.id.bt_start_verifying, 3);
  }

  public CommondestinationFragmentWebviewBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // mapBindings inflates nothing itself. It walks the root and fills the slots from sIncludes
    // and sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private CommondestinationFragmentWebviewBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slots 3, 1 and 2 must match the include and id tables above, or the casts fail.
    super(bindingComponent, root
        , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        , (com.talsaria.money.customer.base.databinding.BaseToolbarLayoutBinding) bindings[1]
        , (com.talsaria.money.customer.base.widget.TrueMoneyWebView) bindings[2]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // Registers the toolbar so that its changes reach this binding through onFieldChange.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x4 is this binding's full-refresh flag. Toolbar changes set the separate bit 0x1.
        mDirtyFlags = 0x4L;
    }
    // The toolbar is invalidated too, so a full refresh also rebinds the included layout.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the toolbar counts as pending for this binding as well.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 13 is accepted. The cast throws ClassCastException for another type, and
    // the value is not stored. Any other id returns false.
    if (13 == variableId) {
      WebViewViewModel viewModel = (WebViewViewModel) variable;
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  // Marks the included toolbar binding as dirty when it reports a change.
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Only field slot 0, the toolbar, is handled.
    if (localFieldId != 0) {
      return false;
    }
    BaseToolbarLayoutBinding toolbarBinding = (BaseToolbarLayoutBinding) object;
    if (fieldId == 0) {
      synchronized(this) {
        // Only fieldId 0 sets bit 0x1. Any other field id returns false without marking the
        // binding dirty.
        mDirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The owner is forwarded so that the toolbar's live data observers use the same lifecycle.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // The flags are cleared first, then the toolbar runs its own pending bindings.
        mDirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
