/*
 * Wraps the item header layout, whose root is a LinearLayout, exposing only that root. inflate
 * creates the view and passes it to bind for checking and wrapping.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talsaria.money.customer.base.R;

public final class BaseLayoutItemHeaderBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  public BaseLayoutItemHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent and left detached, so the caller attaches it.
    return bind(inflater.inflate(R.layout.base_layout_item_header, null, false));
  }

  @NonNull
  public static BaseLayoutItemHeaderBinding bind(@NonNull View rootView) {
    // A null view throws NullPointerException naming rootView; a root of another type fails at the
    // cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BaseLayoutItemHeaderBinding((LinearLayout) rootView);
  }
}
