/*
 * Wraps a layout whose root is a LinearLayout and exposes only that root. inflate builds the view
 * and passes it to bind, which checks it and wraps it.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talsaria.money.customer.base.R;

public final class BaseItemVerificationInputBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  public BaseItemVerificationInputBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseItemVerificationInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the view to a
    // container itself.
    return bind(inflater.inflate(R.layout.base_item_verification_input, null, false));
  }

  @NonNull
  public static BaseItemVerificationInputBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException naming rootView; a root of any other type
    // fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BaseItemVerificationInputBinding((LinearLayout) rootView);
  }
}
