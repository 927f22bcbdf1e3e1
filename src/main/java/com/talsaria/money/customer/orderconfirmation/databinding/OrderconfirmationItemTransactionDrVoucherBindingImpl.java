/*
 * Concrete voucher-row binding. It maps the root LinearLayout and five child views into a six-slot
 * array, passes the children to the parent, and keeps a dirty flag for rebinds. With no variables
 * or observed fields in the layout, executeBindings only clears that flag.
 */
package com.talsaria.money.customer.orderconfirmation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.android.core.widgets.CircularImageView;
import com.talsaria.money.customer.orderconfirmation.R;

public class OrderconfirmationItemTransactionDrVoucherBindingImpl extends OrderconfirmationItemTransactionDrVoucherBinding {

  /**
   * The ids take slots 1 to 5 in the order they are put; slot 0 is the root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivAvatar, 1);
    sViewsWithIds.put(R.id.tvKey, 2);
    sViewsWithIds.put(R.id.tvValue, 3);
    sViewsWithIds.put(R.id.ivVoucherShare, 4);
    sViewsWithIds.put(R.id.tvDescription, 5);
  }

  public long mDirtyFlags = -1L;

  public OrderconfirmationItemTransactionDrVoucherBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private OrderconfirmationItemTransactionDrVoucherBindingImpl(View root,
      DataBindingComponent bindingComponent, Object[] bindings) {
    // Slot 1 is the avatar, 4 the share icon, 5 the description, 2 the key and 3 the value,
    // matching the id map above.
    super(bindingComponent, root, (CircularImageView) bindings[1], (ImageView) bindings[4], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[3]);
    ((LinearLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view so the library can find it from that view later.
    setRootTag(root);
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

  /**
   * Stores nothing and returns true for any variable id.
   */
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
