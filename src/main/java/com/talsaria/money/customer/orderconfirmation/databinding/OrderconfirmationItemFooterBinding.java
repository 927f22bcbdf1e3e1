package com.talsaria.money.customer.orderconfirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsaria.money.android.core.widgets.CommonButtonLoading;
import com.talsaria.money.customer.orderconfirmation.R;

/**
 * Binds the footer item layout by checking that five required child views exist, then wraps only
 * its LinearLayout root. bind() looks them up in a fixed order and stops at the first one that is
 * absent, so that view's resource name is the one reported. inflate() creates a detached view and
 * routes it through the same checks.
 */
public final class OrderconfirmationItemFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Only the root view is kept, so callers reach the footer's children through rootView.
   */
  public OrderconfirmationItemFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderconfirmationItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent and without attaching, then checked by bind.
    return bind(inflater.inflate(R.layout.orderconfirmation_item_footer, null, false));
  }

  @NonNull
  public static OrderconfirmationItemFooterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so a break always leaves id at the view that was
    // not found.
    missingId: {
      id = R.id.btnBackToMerchant;
      // The first lookup is btnBackToMerchant; if it is absent, none of the later ids are checked.
      CommonButtonLoading btnBackToMerchant = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToMerchant == null) {
        break missingId;
      }

      id = R.id.ivFooter;
      ImageView ivFooter = ViewBindings.findChildViewById(rootView, id);
      if (ivFooter == null) {
        break missingId;
      }

      id = R.id.llEdge;
      LinearLayout llEdge = ViewBindings.findChildViewById(rootView, id);
      if (llEdge == null) {
        break missingId;
      }

      // true_logo_iv is found the same way; ViewBindings.findChildViewById searches by id under
      // the root.
      id = R.id.true_logo_iv;
      ImageView trueLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (trueLogoIv == null) {
        break missingId;
      }

      id = R.id.tvCountDownTimer;
      AppCompatTextView tvCountDownTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownTimer == null) {
        break missingId;
      }

      // All five lookups have succeeded at this point, but only the root is passed on, so the
      // found views are not kept.
      return new OrderconfirmationItemFooterBinding((LinearLayout) rootView);
    }
    // Reports the resource name of the first id whose lookup failed, for example btnBackToMerchant
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
