/*
 * Wraps the transaction description item layout, whose root is a LinearLayout, exposing only that
 * root. inflate builds the view and bind checks and wraps it.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talsaria.money.customer.base.R;

public final class BaseLayoutItemDescriptionTransBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  public BaseLayoutItemDescriptionTransBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutItemDescriptionTransBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false for attach mean the caller adds the returned root to a container.
    return bind(inflater.inflate(R.layout.base_layout_item_description_trans, null, false));
  }

  @NonNull
  public static BaseLayoutItemDescriptionTransBinding bind(@NonNull View rootView) {
    // A null view throws NullPointerException naming rootView; a non-LinearLayout root throws
    // ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BaseLayoutItemDescriptionTransBinding((LinearLayout) rootView);
  }
}
