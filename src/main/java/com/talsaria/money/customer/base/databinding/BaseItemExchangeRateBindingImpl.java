/*
 * Concrete binding for the exchange block. It assigns slots to seven ID'd views and passes five of
 * them, along with the root, into the parent constructor. Views in the other two slots are located
 * but not kept in fields. A single dirty bit records a pending pass, and a pass only clears it.
 */
package com.talsaria.money.customer.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.R;
import com.talsaria.money.customer.base.widget.BaseInputTextBox;

public class BaseItemExchangeRateBindingImpl extends BaseItemExchangeRateBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ipvYouSend, 1);
    sViewsWithIds.put(R.id.tvWalletBalance, 2);
    // Slots 3 and 7 are filled by mapBindings but not passed to the parent constructor, so this
    // binding keeps no field for ivTransfer or gl.
    sViewsWithIds.put(R.id.ivTransfer, 3);
    sViewsWithIds.put(R.id.ipvReceiverGet, 4);
    sViewsWithIds.put(R.id.tvExchangeRate, 5);
    sViewsWithIds.put(R.id.tvTransferFee, 6);
    sViewsWithIds.put(R.id.gl, 7);
  }

  public BaseItemExchangeRateBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Eight slots: the root plus the seven listed IDs.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  // Receives the views already looked up from the layout
  private BaseItemExchangeRateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, becomes rootLayout. The send input comes from slot 1 and the receive input
    // from slot 4.
    super(bindingComponent, root
        , (ConstraintLayout) bindings[0]
        , (BaseInputTextBox) bindings[4]
        , (BaseInputTextBox) bindings[1]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[2]
        );
    // Clears the marker tag on the root before the root's tag is set to this binding below.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Marks one pending pass and then requests a rebind.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // There are no expressions, so the pass only resets the dirty flags.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
