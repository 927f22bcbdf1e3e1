/*
 * Concrete binding for the label-and-value row. It maps seven views of a ConstraintLayout into an
 * array, passes five of them to the parent, and keeps none of the rest in fields. Since the layout
 * binds no values, the class only manages a dirty flag that invalidateAll sets and executeBindings
 * clears.
 */
package com.talsaria.money.customer.orderconfirmation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.orderconfirmation.R;

public class OrderconfirmationItemTransactionDetailBindingImpl extends OrderconfirmationItemTransactionDetailBinding {

  /**
   * The ids take slots 1 to 6; slot 0 is the root ConstraintLayout.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.glSeparator, 1);
    sViewsWithIds.put(R.id.tvLabel, 2);
    sViewsWithIds.put(R.id.tvValue, 3);
    sViewsWithIds.put(R.id.tvRefValue, 4);
    sViewsWithIds.put(R.id.ivCopyClipBoad, 5);
    sViewsWithIds.put(R.id.tvDescription, 6);
  }

  public long mDirtyFlags = -1L;

  public OrderconfirmationItemTransactionDetailBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Seven slots: the root plus six ids.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private OrderconfirmationItemTransactionDetailBindingImpl(View root,
      DataBindingComponent bindingComponent, Object[] bindings) {
    // Slot order differs from argument order: slot 5 is the copy icon, 6 the description, 2 the
    // label, 4 the reference value and 3 the value.
    super(bindingComponent, root, (AppCompatImageView) bindings[5], (TextView) bindings[6], (AppCompatTextView) bindings[2], (TextView) bindings[4], (AppCompatTextView) bindings[3]);
    // The guideline is read only into a local. It is a ConstraintLayout positioning helper and has
    // no field in the parent.
    Guideline separatorGuideline = (Guideline) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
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
