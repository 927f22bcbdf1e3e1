/*
 * Wraps the divider-row layout in a view binding that exposes its LinearLayout root and one
 * divider view. bind() looks up the divider by id and builds the binding only if that lookup
 * succeeds, and inflate() creates a detached view and passes it straight to bind().
 */
package com.talsaria.money.customer.orderconfirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsaria.money.customer.orderconfirmation.R;

public final class OrderconfirmationItemDividerTransactionDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View itemDivider;

  /**
   * Stores the two views as given and does no lookup or checking of its own.
   */
  public OrderconfirmationItemDividerTransactionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull View itemDivider) {
    this.rootView = rootView;
    this.itemDivider = itemDivider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderconfirmationItemDividerTransactionDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, then relies on bind to find the divider.
    return bind(inflater.inflate(R.layout.orderconfirmation_item_divider_transaction_detail, null, false));
  }

  @NonNull
  public static OrderconfirmationItemDividerTransactionDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the shared error path below while
    // remembering which id failed.
    missingId: {
      id = R.id.itemDivider;
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout; any other root type fails with a
      // ClassCastException.
      return new OrderconfirmationItemDividerTransactionDetailBinding((LinearLayout) rootView,
          itemDivider);
    }
    // Converts the failed id to its resource name so the exception reads as the view's name
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
