/*
 * Concrete binding for the service-name row. It maps the layout's tagged views into an array,
 * hands them to the abstract parent, and then tracks only whether a rebind is pending. The layout
 * has no variables or observed fields, so executeBindings has nothing to set and only clears the
 * dirty flag that invalidateAll raised.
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

import com.talsaria.money.customer.orderconfirmation.R;

public class OrderconfirmationItemServiceNameTransactionDetailBindingImpl extends OrderconfirmationItemServiceNameTransactionDetailBinding {

  /**
   * Maps each child view id to its slot in the bindings array. Slot 0 is left for the root layout,
   * so the three ids take slots 1 to 3.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvOrderTitle, 1);
    sViewsWithIds.put(R.id.ivServiceIcon, 2);
    sViewsWithIds.put(R.id.tvOrderValue, 3);
  }

  public long mDirtyFlags = -1L;

  public OrderconfirmationItemServiceNameTransactionDetailBindingImpl(
      @NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Four slots: the root plus the three ids above.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private OrderconfirmationItemServiceNameTransactionDetailBindingImpl(View root,
      DataBindingComponent bindingComponent, Object[] bindings) {
    // Slots follow sViewsWithIds: slot 2 is the icon, 0 the root layout, 1 the title and 3 the
    // value. They are reordered here to match the parent's argument order.
    super(root, (ImageView) bindings[2], (LinearLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[3], bindingComponent);
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Raises the dirty flag to 1 and requests a rebind, so hasPendingBindings reports true until
    // executeBindings clears it.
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
