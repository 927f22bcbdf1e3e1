/*
 * Binds the placeholder layout for a contact row with plain view binding, not data binding. bind()
 * looks up four required children by ID, in a fixed order, under a ConstraintLayout root. It
 * returns a holder of those views, or throws naming the first ID it could not find. The holder
 * keeps no state beyond the view references and schedules no binding passes.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsaria.money.customer.base.R;

public final class BaseItemContactLayoutShimmerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View selectButton;

  @NonNull
  public final View userImageView;

  @NonNull
  public final View nameView;

  @NonNull
  public final View numberView;

  public BaseItemContactLayoutShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View selectButton, @NonNull View userImageView, @NonNull View nameView,
      @NonNull View numberView) {
    this.rootView = rootView;
    this.selectButton = selectButton;
    this.userImageView = userImageView;
    this.nameView = nameView;
    this.numberView = numberView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the ConstraintLayout that bind() received as its root argument.
    return rootView;
  }

  @NonNull
  public static BaseItemContactLayoutShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, then runs the same child lookup as
    // bind().
    return bind(inflater.inflate(R.layout.base_item_contact_layout_shimmer, null, false));
  }

  @NonNull
  public static BaseItemContactLayoutShimmerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported
    int id;
    // Every failed lookup breaks out of this labelled block with id still holding the ID that was
    // not found. Only a complete match reaches the return.
    missingId: {
      id = R.id.btnSelect;
      View selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.iv_user_image;
      View userImageView = ViewBindings.findChildViewById(rootView, id);
      if (userImageView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      View nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.tv_number;
      View numberView = ViewBindings.findChildViewById(rootView, id);
      if (numberView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so passing a root of another type throws
      // ClassCastException even when all four children are found.
      return new BaseItemContactLayoutShimmerBinding((ConstraintLayout) rootView, selectButton,
          userImageView, nameView, numberView);
    }
    // Example: if btnSelect and iv_user_image are found but tv_name is not, id equals R.id.tv_name
    // at the break, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
