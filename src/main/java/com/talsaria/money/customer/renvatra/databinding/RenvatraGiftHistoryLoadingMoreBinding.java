/*
 * Binds the load-more row layout, a LinearLayout holding a progress bar, without data binding.
 * inflate builds the view and passes it to bind, which checks that the progress bar is present
 * before wrapping the root. Only the root is kept as a field.
 */
package com.talsaria.money.customer.renvatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsaria.money.customer.renvatra.R;

public final class RenvatraGiftHistoryLoadingMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public RenvatraGiftHistoryLoadingMoreBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static RenvatraGiftHistoryLoadingMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenvatraGiftHistoryLoadingMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout parameters. The explicit
    // addView below does the attaching, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.renvatra_gift_history_loading_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenvatraGiftHistoryLoadingMoreBinding bind(@NonNull View rootView) {
    int id = R.id.loadmore_progress;
    ProgressBar loadmoreProgress = ViewBindings.findChildViewById(rootView, id);
    // Fails with the missing id's resource name in the exception message.
    if (loadmoreProgress == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    return new RenvatraGiftHistoryLoadingMoreBinding((LinearLayout) rootView);
  }
}
