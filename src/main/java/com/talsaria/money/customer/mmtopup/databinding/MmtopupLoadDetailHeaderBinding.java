/*
 * Holds typed references to the top-up detail header's views: an EditText, two ImageViews, an
 * error TextView and a subtitle, all inside a ConstraintLayout root. A subclass fills them through
 * the protected constructor, and instances come only from the static inflate and bind methods.
 */
package com.talsaria.money.customer.mmtopup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.mmtopup.R;

public abstract class MmtopupLoadDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final android.widget.EditText etValue;

  @NonNull
  public final android.widget.ImageView ivContact;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView phoneError;

  @NonNull
  public final android.widget.TextView tvSubTitle;

  protected MmtopupLoadDetailHeaderBinding(Object _bindingComponent, View _root,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.EditText etValue, android.widget.ImageView ivContact, android.widget.ImageView ivIcon, android.widget.TextView phoneError, android.widget.TextView tvSubTitle) {
    // Passes 0 observable fields, so the binding watches no fields of its own.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.etValue = etValue;
    this.ivContact = ivContact;
    this.ivIcon = ivIcon;
    this.phoneError = phoneError;
    this.tvSubTitle = tvSubTitle;
  }

  @NonNull
  public static MmtopupLoadDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates mmtopup_load_detail_header through the default binding component, optionally under
    // a parent.
    return ViewDataBinding.<MmtopupLoadDetailHeaderBinding>inflateInternal(inflater, R.layout.mmtopup_load_detail_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MmtopupLoadDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the shorter form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  public static MmtopupLoadDetailHeaderBinding bind(@NonNull View view) {
    // Binds an existing view from mmtopup_load_detail_header; the cast relies on that layout's
    // binding type.
    return (MmtopupLoadDetailHeaderBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mmtopup_load_detail_header);
  }
}

