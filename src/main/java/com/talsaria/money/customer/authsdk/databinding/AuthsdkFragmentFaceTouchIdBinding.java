/*
 * Holds typed references to one LinearLayout and four TextViews from the
 * authsdk_fragment_face_touch_id layout, each assigned once in the constructor. An instance comes
 * from inflating the layout or from binding a view tree already inflated from it.
 */
package com.talsaria.money.customer.authsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.authsdk.R;

public abstract class AuthsdkFragmentFaceTouchIdBinding extends ViewDataBinding {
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

  public AuthsdkFragmentFaceTouchIdBinding(Object _bindingComponent, View _root,
      LinearLayout b, TextView c, TextView d, TextView e, TextView f) {
    // Zero observable fields, so no variable changes are tracked and nothing here rebinds views.
    super(_bindingComponent, _root, 0);
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
  }

  @NonNull
  public static AuthsdkFragmentFaceTouchIdBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // A null parent with attachToRoot false returns a detached root for the caller to attach.
    return ViewDataBinding.<AuthsdkFragmentFaceTouchIdBinding>inflateInternal(inflater, R.layout.authsdk_fragment_face_touch_id, null, false, defaultComponent);
  }

  public static AuthsdkFragmentFaceTouchIdBinding bind(@NonNull View view) {
    return (AuthsdkFragmentFaceTouchIdBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.authsdk_fragment_face_touch_id);
  }
}
