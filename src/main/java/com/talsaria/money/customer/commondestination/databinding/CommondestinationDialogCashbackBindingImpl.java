/*
 * Concrete binding for the cashback dialog layout. It maps the layout's id'd views into a 10-slot
 * array, passes four of them up as typed fields and keeps one dirty flag. The layout has no bound
 * expressions, so executing bindings only clears that flag.
 */
package com.talsaria.money.customer.commondestination.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.talsaria.money.customer.commondestination.R;


public class CommondestinationDialogCashbackBindingImpl extends CommondestinationDialogCashbackBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clFormDialog, 1);
    sViewsWithIds.put(R.id.tvTitle1, 2);
    sViewsWithIds.put(R.id.tvTitle2, 3);
    sViewsWithIds.put(R.id.tvBody, 4);
    sViewsWithIds.put(R.id.tvDescription, 5);
    sViewsWithIds.put(R.id.btnCTA, 6);
    sViewsWithIds.put(R.id.spaceTopCashback, 7);
    sViewsWithIds.put(R.id.ltAnimation, 8);
    sViewsWithIds.put(R.id.ivClose, 9);
  }

  public CommondestinationDialogCashbackBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private CommondestinationDialogCashbackBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The indexes must match sViewsWithIds: 6 is the button, 9 the close icon, 8 the animation and
    // 4 the body. Changing one side without the other misassigns views or fails the casts.
    super(bindingComponent, root
        , (androidx.appcompat.widget.AppCompatButton) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (com.airbnb.lottie.LottieAnimationView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    ((RelativeLayout) bindings[0]).setTag(null);
    // The layout tag is cleared from the root before setRootTag records this binding on it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag. It replaces the all-ones initial value, because the field
        // initializer runs after the super call and before this constructor body.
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
    // Returns true for every id without storing the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // With nothing to bind, execution only clears the flag, so hasPendingBindings then returns
    // false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
