/*
 * Wraps the outer LinearLayout of the input-space layout as a plain view binding with no child
 * views and no data binding. Both inflate and bind end in the constructor, which stores the root
 * that getRoot returns.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talsaria.money.customer.base.R;

public final class BaseItemInputSpaceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public BaseItemInputSpaceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseItemInputSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.base_item_input_space, null, false));
  }

  @NonNull
  public static BaseItemInputSpaceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails this cast with a ClassCastException.
    return new BaseItemInputSpaceBinding((LinearLayout) rootView);
  }
}
