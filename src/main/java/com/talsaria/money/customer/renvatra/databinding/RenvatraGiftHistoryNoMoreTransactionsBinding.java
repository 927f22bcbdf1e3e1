/*
 * Wraps the no-more-transactions layout, whose root is a LinearLayout, as a view binding with no
 * child fields. inflate builds the layout without a parent and hands it to bind.
 */
package com.talsaria.money.customer.renvatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talsaria.money.customer.renvatra.R;

public final class RenvatraGiftHistoryNoMoreTransactionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public RenvatraGiftHistoryNoMoreTransactionsBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static RenvatraGiftHistoryNoMoreTransactionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.renvatra_gift_history_no_more_transactions, null, false);
    return bind(root);
  }

  @NonNull
  public static RenvatraGiftHistoryNoMoreTransactionsBinding bind(@NonNull View rootView) {
    // A null view fails here with the parameter name as the message; a root that is not a
    // LinearLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RenvatraGiftHistoryNoMoreTransactionsBinding((LinearLayout) rootView);
  }
}
