/*
 * Holds the identity item layout through plain view binding. bind first checks that the required
 * TextView exists and then wraps the root LinearLayout. inflate creates the layout with no parent
 * and hands the result to bind.
 */
package com.talsaria.money.customer.kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsaria.money.customer.kyc.R;

public final class KycIdentityItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public KycIdentityItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static KycIdentityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.kyc_identity_item, null, false));
  }

  @NonNull
  public static KycIdentityItemBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the root view is not a LinearLayout.
    LinearLayout layout = (LinearLayout) rootView;
    int id;
    // Inside this labeled block, a break skips the return and falls through to the error path,
    // leaving id set to the id of the missing view.
    missingId: {
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The TextView is only checked for presence; the binding keeps just the root.
      return new KycIdentityItemBinding(layout);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
