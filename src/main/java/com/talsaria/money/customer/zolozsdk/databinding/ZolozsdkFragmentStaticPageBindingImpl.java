/*
 * Binding for the static page layout. Its constructor maps the five views into slots, passes four
 * of them up to the base fields, clears the root's tag and marks itself dirty. With no variables,
 * a rebind only clears the dirty flag.
 */
package com.talsaria.money.customer.zolozsdk.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaria.money.customer.zolozsdk.R;

public class ZolozsdkFragmentStaticPageBindingImpl extends ZolozsdkFragmentStaticPageBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Ids map to slots 1 to 4, with the root in slot 0, giving the 5 slots requested below.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.toolBarView, 1);
    sViewsWithIds.put(R.id.webView, 2);
    sViewsWithIds.put(R.id.tvReasonRejected, 3);
    sViewsWithIds.put(R.id.bt_start_verifying, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ZolozsdkFragmentStaticPageBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ZolozsdkFragmentStaticPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    // Slot to field: 4 is the button, 1 the toolbar, 3 the reason text and 2 the web view;
    // renumbering a slot above must also change the index here.
    super(bindingComponent, root
        , (androidx.appcompat.widget.AppCompatButton) bindings[4]
        , (com.talsaria.money.customer.base.widget.ToolbarView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (com.talsaria.money.customer.base.widget.TrueMoneyWebView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the lookup tag on the root after mapping.
    this.mboundView0.setTag(null);
    // Stores this binding on the root so it can be found from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // One bit suffices since nothing in this layout is bound to data.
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
    // Ignores the value and returns true for every id.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Nothing to evaluate; only the pending state is cleared.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
