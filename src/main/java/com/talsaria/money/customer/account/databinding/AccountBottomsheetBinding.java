/*
 * Holds direct references to the views of the account_bottomsheet layout: a root frame, two
 * divider views and three rows for cancelling, taking a photo and uploading a photo. Callers get
 * an instance from inflate, which builds a new view tree, or from bind, which wraps a tree already
 * inflated from that layout. Either way the concrete subclass fills the final fields through the
 * constructor.
 */
package com.talsaria.money.customer.account.databinding;

import com.talsaria.money.customer.account.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


public abstract class AccountBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomSheetRoot;

  @NonNull
  public final View lineTop;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final LinearLayoutCompat lnCancel;

  @NonNull
  public final LinearLayoutCompat lnTakePhoto;

  @NonNull
  public final LinearLayoutCompat lnUploadPhoto;

  public AccountBottomsheetBinding(Object _bindingComponent, View _root,
      FrameLayout bottomSheetRoot, View lineTop, View lineBottom,
      LinearLayoutCompat lnCancel, LinearLayoutCompat lnTakePhoto,
      LinearLayoutCompat lnUploadPhoto) {
    // The zero tells the base binding that this layout observes no data objects, so no
    // change-listener slots are reserved for it.
    super(_bindingComponent, _root, 0);
    this.bottomSheetRoot = bottomSheetRoot;
    this.lineTop = lineTop;
    this.lineBottom = lineBottom;
    this.lnCancel = lnCancel;
    this.lnTakePhoto = lnTakePhoto;
    this.lnUploadPhoto = lnUploadPhoto;
  }

  @NonNull
  public static AccountBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // A null parent with attachToRoot false returns a detached tree, and the root's layout_
    // attributes are dropped because LayoutInflater has no parent to create layout params from.
    return ViewDataBinding.<AccountBottomsheetBinding>inflateInternal(inflater, R.layout.account_bottomsheet, null, false, component);
  }

  public static AccountBottomsheetBinding bind(@NonNull View view) {
    return (AccountBottomsheetBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.account_bottomsheet);
  }
}
