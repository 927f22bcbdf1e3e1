/*
 * Exposes typed references to a favorites section's recycler view and its manage label. bind wraps
 * an inflated base_favorite_transaction_layout view and inflate builds a detached copy; both use
 * the default binding component.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.base.R;

/**
 * DataBinder mapping base_favorite_transaction_layout
 */
public abstract class BaseFavoriteTransactionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView favoritesRecyclerView;

  @NonNull
  public final TextView tvManageLabel;

  public BaseFavoriteTransactionLayoutBinding(Object _bindingComponent, View _root,
      RecyclerView favoritesRecyclerView, TextView tvManageLabel) {
    // Zero local fields, so no observable data is watched.
    super(_bindingComponent, _root, 0);
    this.favoritesRecyclerView = favoritesRecyclerView;
    this.tvManageLabel = tvManageLabel;
  }

  public static BaseFavoriteTransactionLayoutBinding bind(@NonNull View view) {
    return (BaseFavoriteTransactionLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_favorite_transaction_layout);
  }

  @NonNull
  public static BaseFavoriteTransactionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params on the root are not resolved against a container.
    return (BaseFavoriteTransactionLayoutBinding)inflateInternal(inflater, R.layout.base_favorite_transaction_layout, null, false, DataBindingUtil.getDefaultComponent());
  }
}
