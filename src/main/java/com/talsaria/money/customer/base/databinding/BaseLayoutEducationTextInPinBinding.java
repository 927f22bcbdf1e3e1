/*
 * Wraps an education card layout whose root is a CardView. bind checks that the circular education
 * image and the content text view both exist under the root, but keeps only the root. inflate
 * builds the view without a parent and hands it to bind.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsaria.money.android.core.widgets.CircularImageView;
import com.talsaria.money.customer.base.R;

public final class BaseLayoutEducationTextInPinBinding implements ViewBinding {

  @NonNull
  public final CardView rootView;

  public BaseLayoutEducationTextInPinBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutEducationTextInPinBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.base_layout_education_text_in_pin, null, false));
  }

  @NonNull
  public static BaseLayoutEducationTextInPinBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a view is absent the break leaves id naming
    // that missing view.
    missingId: {
      id = R.id.img_education;
      CircularImageView imgEducation = ViewBindings.findChildViewById(rootView, id);
      if (imgEducation == null) {
        break missingId;
      }

      // For example, if img_education exists but txt_content_education does not, the exception
      // message names txt_content_education.
      id = R.id.txt_content_education;
      AppCompatTextView txtContentEducation = ViewBindings.findChildViewById(rootView, id);
      if (txtContentEducation == null) {
        break missingId;
      }

      // Both required children were found; a root that is not a CardView throws ClassCastException
      // here.
      return new BaseLayoutEducationTextInPinBinding((CardView) rootView);
    }
    // Turns the failing id into its resource name for the message; an id with no resource name
    // makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
