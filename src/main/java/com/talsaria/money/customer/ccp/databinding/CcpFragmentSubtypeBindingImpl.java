/*
 * Concrete binding for the subtype list layout. mapBindings walks the inflated tree and fills ten
 * slots: the root plus nine ids. Seven of the views found become base-class fields, while the
 * views at slots 2 and 4 are found but not kept. The dirty flag is set to one bit on construction
 * or invalidateAll, cleared by executeBindings, and read by hasPendingBindings.
 */
package com.talsaria.money.customer.ccp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talsaria.money.customer.base.widget.RecyclerSwipeRefreshView;
import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.ccp.R;

public class CcpFragmentSubtypeBindingImpl extends CcpFragmentSubtypeBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    // Slots 2 and 4, llSearchMode and llSearch, are filled but never passed on, because the base
    // class has no field for them.
    sViewsWithIds.put(R.id.llSearchMode, 2);
    sViewsWithIds.put(R.id.ivBackSearchMode, 3);
    sViewsWithIds.put(R.id.llSearch, 4);
    sViewsWithIds.put(R.id.ivSearch, 5);
    sViewsWithIds.put(R.id.edtSearch, 6);
    sViewsWithIds.put(R.id.ivClear, 7);
    sViewsWithIds.put(R.id.rcvSubtype, 8);
    sViewsWithIds.put(R.id.tvNoData, 9);
  }

  public CcpFragmentSubtypeBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // 10 slots: the root at 0 plus the nine ids numbered 1 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private CcpFragmentSubtypeBindingImpl(DataBindingComponent bindingComponent, View root
      , Object[] bindings) {
    // The base constructor takes its fields in alphabetical order, so the slots arrive out of
    // order: edtSearch 6, ivBackSearchMode 3, ivClear 7, ivSearch 5, rcvSubtype 8, toolbar 1,
    // tvNoData 9.
    super(bindingComponent, root, (AppCompatEditText) bindings[6]
      , (AppCompatImageView) bindings[3]
      , (AppCompatImageView) bindings[7]
      , (AppCompatImageView) bindings[5]
      , (RecyclerSwipeRefreshView) bindings[8]
      , (ToolbarView) bindings[1]
      , (AppCompatTextView) bindings[9]
      );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The root's layout tag was cleared just before; setRootTag then records this binding on the
    // root.
    setRootTag(root);
    // The field initializer has already set all 64 bits; this call leaves only bit 0 set and
    // requests a rebind.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero from construction until the first executeBindings.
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
    // With no variables there is nothing to write to the views, so clearing the flag is the whole
    // pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
