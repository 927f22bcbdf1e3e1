/*
 * Sorts the favorites layout's views into slots and gives the recycler and manage label slots to
 * the parent. It keeps a single dirty flag that only executeBindings clears, since the layout
 * holds no bound expressions.
 */
package com.talsaria.money.customer.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.base.R;

/**
 * DataBinder mapping JavaBean base_favorite_transaction_layout
 */
public class BaseFavoriteTransactionLayoutBindingImpl extends BaseFavoriteTransactionLayoutBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 2 and 3 feed the fields: rv_favorites at slot 3 becomes favoritesRecyclerView, and
    // tv_manage_label at slot 2 becomes tvManageLabel. The size 4 passed to mapBindings covers
    // slots 0 to 3.
    sViewsWithIds.put(R.id.tv_favorite_label, 1);
    sViewsWithIds.put(R.id.tv_manage_label, 2);
    sViewsWithIds.put(R.id.rv_favorites, 3);
  }

  public BaseFavoriteTransactionLayoutBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private BaseFavoriteTransactionLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (RecyclerView) bindings[3]
        , (TextView) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The root constraint layout at slot 0 loses its mapping tag, then carries this binding as its
    // tag.
    setRootTag(root);
    // Runs last so the first rebind is requested only after every field is set.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
