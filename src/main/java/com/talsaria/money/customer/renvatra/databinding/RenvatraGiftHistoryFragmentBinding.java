/*
 * Exposes the gift history screen's list, its pull-to-refresh container and its empty-state image
 * and text as typed fields. Instances come from bind on an existing view or from inflate without a
 * parent. Both use the default DataBindingComponent and the renvatra_gift_history_fragment layout.
 */
package com.talsaria.money.customer.renvatra.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talsaria.money.customer.renvatra.R;

public abstract class RenvatraGiftHistoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivNoTransaction;

  @NonNull
  public final RecyclerView recTrueGiftHistory;

  @NonNull
  public final SwipeRefreshLayout srlTransaction;

  @NonNull
  public final AppCompatTextView tvNoTrans;

  public RenvatraGiftHistoryFragmentBinding(Object _bindingComponent, View _root,
      AppCompatImageView ivNoTransaction, RecyclerView recTrueGiftHistory,
      SwipeRefreshLayout srlTransaction, AppCompatTextView tvNoTrans) {
    // No fields are observed, so only an explicit invalidation schedules a rebind.
    super(_bindingComponent, _root, 0);
    this.ivNoTransaction = ivNoTransaction;
    this.recTrueGiftHistory = recTrueGiftHistory;
    this.srlTransaction = srlTransaction;
    this.tvNoTrans = tvNoTrans;
  }

  public static RenvatraGiftHistoryFragmentBinding bind(@NonNull View view) {
    // The cast succeeds only for views inflated from renvatra_gift_history_fragment.
    return (RenvatraGiftHistoryFragmentBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.renvatra_gift_history_fragment);
  }

  @NonNull
  public static RenvatraGiftHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and leaves the view unattached, so the caller must add the root to a
    // container itself.
    return (RenvatraGiftHistoryFragmentBinding)inflateInternal(inflater, R.layout.renvatra_gift_history_fragment, null, false, component);
  }
}
