/*
 * Holds typed references to one LinearLayout and four TextViews found in the
 * auth_fragment_face_touch_id layout. An instance comes either from inflating that layout fresh or
 * from binding a view tree already inflated from it.
 */
package com.talsaria.money.customer.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.auth.R;

public abstract class AuthFragmentFaceTouchIdBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout b;

  @NonNull
  public final TextView c;

  @NonNull
  public final TextView d;

  @NonNull
  public final TextView e;

  @NonNull
  public final TextView f;

  public AuthFragmentFaceTouchIdBinding(Object _bindingComponent, View _root,
      LinearLayout b, TextView c, TextView d, TextView e, TextView f) {
    // The zero count means no observable variables are watched; the fields are plain view
    // references set once here.
    super(_bindingComponent, _root, 0);
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
  }

  @NonNull
  public static AuthFragmentFaceTouchIdBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // The parent is null and attachToRoot is false, so the root comes back detached.
    return ViewDataBinding.<AuthFragmentFaceTouchIdBinding>inflateInternal(inflater, R.layout.auth_fragment_face_touch_id, null, false, defaultComponent);
  }

  public static AuthFragmentFaceTouchIdBinding bind(@NonNull View view) {
    return (AuthFragmentFaceTouchIdBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.auth_fragment_face_touch_id);
  }
}
