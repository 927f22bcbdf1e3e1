/*
 * Concrete binding for the web view fallback layout. It maps the layout's id'd views into a 7-slot
 * array, exposes the go-back button and keeps one dirty flag. With no bound expressions, executing
 * bindings only clears that flag.
 */
package com.talsaria.money.customer.commondestination.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.talsaria.money.customer.commondestination.R;


public class CommondestinationFragmentWebViewFallbackBindingImpl extends CommondestinationFragmentWebViewFallbackBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root ScrollView and slots 1 to 6 hold the id'd views, which gives the count of
    // 7 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.gl_left, 1);
    sViewsWithIds.put(R.id.gl_right, 2);
    sViewsWithIds.put(R.id.iv_icon, 3);
    sViewsWithIds.put(R.id.tv_error_title, 4);
    sViewsWithIds.put(R.id.tv_error_message, 5);
    sViewsWithIds.put(R.id.btnGoBack, 6);
  }

  public CommondestinationFragmentWebViewFallbackBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private CommondestinationFragmentWebViewFallbackBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot 6 must stay the go-back button id in sViewsWithIds, or the cast to AppCompatButton
    // fails.
    super(bindingComponent, root
        , (androidx.appcompat.widget.AppCompatButton) bindings[6]
        );
    ((ScrollView) bindings[0]).setTag(null);
    // The root's layout tag is cleared, then setRootTag attaches this binding to it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x1 replaces the all-ones initial value, which the field initializer sets before this
        // constructor body runs.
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
    // Every variable id is accepted and ignored.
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
        // Clearing the only flag is all execution does here.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
