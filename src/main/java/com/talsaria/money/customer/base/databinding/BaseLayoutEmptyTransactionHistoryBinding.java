/*
 * Wraps the empty transaction history layout, whose root is a ConstraintLayout. bind looks up four
 * required children in order: the empty-view group, the top guideline, the image and the text. It
 * stops at the first one that is absent. Only the root is kept; the found children serve as a
 * presence check. inflate creates the view with no parent and passes it to bind.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsaria.money.customer.base.R;

public final class BaseLayoutEmptyTransactionHistoryBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  public BaseLayoutEmptyTransactionHistoryBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutEmptyTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.base_layout_empty_transaction_history, null, false));
  }

  @NonNull
  public static BaseLayoutEmptyTransactionHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the view it could not find.
    missingId: {
      id = R.id.groupEmptyView;
      Group groupEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (groupEmptyView == null) {
        break missingId;
      }

      // Even layout-only helpers such as this guideline must be present, or binding fails.
      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;      }

      id = R.id.img_empty_view;
      ImageView imgEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyView == null) {
        break missingId;
      }

      id = R.id.tv_empty_view;
      TextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a root of another type throws
      // ClassCastException.
      return new BaseLayoutEmptyTransactionHistoryBinding((ConstraintLayout) rootView);
    }
    // With two children missing, only the first in lookup order is named; for example, a missing
    // group is reported even if the text view is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
