/*
 * Plain view binding for the unsuccessful-status header, with no data binding, dirty flags or
 * rebinds. bind looks up the description and title texts under the given root and builds the
 * binding only if both exist. If either is missing, it throws with that view's resource name.
 * inflate creates the layout without a parent and passes it through bind.
 */
package com.talsaria.money.customer.orderconfirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsaria.money.customer.orderconfirmation.R;

public final class OrderconfirmationItemUnsuccessStatusHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView descriptionView;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Only stores the three views; bind checks that they exist before calling this.
   */
  public OrderconfirmationItemUnsuccessStatusHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView descriptionView, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.descriptionView = descriptionView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderconfirmationItemUnsuccessStatusHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with false means the root is neither attached nor given container layout
    // params.
    return bind(inflater.inflate(R.layout.orderconfirmation_item_unsuccess_status_header, null, false));
  }

  @NonNull
  public static OrderconfirmationItemUnsuccessStatusHeaderBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a failed lookup it names the missing view.
    int id;
    missingId: {
      // The description is looked up first. If it is absent, the break skips the title lookup and
      // id stays at tvUnsuccessfulDesc.
      id = R.id.tvUnsuccessfulDesc;
      AppCompatTextView descriptionView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.tvUnsuccessfulTitle;
      AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root must be a constraint layout, or the cast
      // throws.
      return new OrderconfirmationItemUnsuccessStatusHeaderBinding((ConstraintLayout) rootView,
          descriptionView, titleView);
    }
    // Turns the failing id into its resource name, for example the full name of
    // tvUnsuccessfulTitle when only the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
