/*
 * Concrete title-row binding. It maps the root and one title text view from the layout, passes the
 * root up, and tracks only a dirty flag because the layout binds no values.
 */
package com.talsaria.money.customer.orderconfirmation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.orderconfirmation.R;

public class OrderconfirmationItemTitleTransactionDetailBindingImpl extends OrderconfirmationItemTitleTransactionDetailBinding {

  /**
   * Only the title id is mapped, to slot 1; slot 0 holds the root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvTitleOrder, 1);
  }

  public long mDirtyFlags = -1L;

  public OrderconfirmationItemTitleTransactionDetailBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Two slots: the root and the title.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private OrderconfirmationItemTitleTransactionDetailBindingImpl(View root,
      DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (RelativeLayout) bindings[0]);
    // The title view is read into a local and not kept in a field, so callers cannot reach it
    // through this binding.
    TextView titleOrderText = (TextView) bindings[1];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Raises the dirty flag and requests a rebind; executeBindings answers by clearing the flag.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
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
  public final boolean setVariable(int variableId, @Nullable Object variable) {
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
      mDirtyFlags = 0L;
    }
  }
}
