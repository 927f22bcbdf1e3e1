/*
 * Declares the view fields of the rejection dialog layout and two entry points, bind and inflate,
 * that produce them through ViewDataBinding with the default component. The concrete subclass
 * fills the fields, and the casts succeed because the mapper returns that subclass for
 * R.layout.kyc_dialog_rejection.
 */
package com.talsaria.money.customer.kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.android.core.widgets.CommonButtonLoading;
import com.talsaria.money.customer.kyc.R;

public abstract class KycDialogRejectionBinding extends ViewDataBinding {
  @NonNull
  public final CommonButtonLoading btnCta;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatImageView ivBtmSheetIllustrator;

  @NonNull
  public final AppCompatTextView tvLater;

  @NonNull
  public final AppCompatTextView tvReasonRejected;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Constructor parameters arrive in field-name order, while the subclass decides which layout
   * slot feeds each one; the 0 passed up means no observable fields are tracked.
   */
  public KycDialogRejectionBinding(Object _bindingComponent, View _root,
      CommonButtonLoading btnCta, ConstraintLayout clContainer,
      AppCompatImageView ivBtmSheetIllustrator, AppCompatTextView tvLater,
      AppCompatTextView tvReasonRejected, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, 0);
    this.btnCta = btnCta;
    this.clContainer = clContainer;
    this.ivBtmSheetIllustrator = ivBtmSheetIllustrator;
    this.tvLater = tvLater;
    this.tvReasonRejected = tvReasonRejected;
    this.tvTitle = tvTitle;
  }

  /**
   * Goes through the mapper, so rootView must carry the tag "layout/kyc_dialog_rejection_0" or
   * binding throws.
   */
  public static KycDialogRejectionBinding bind(@NonNull View rootView) {
    return (KycDialogRejectionBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), rootView,
        R.layout.kyc_dialog_rejection);
  }

  /**
   * Inflates without a parent and without attaching, so no layout params from a parent are applied
   * and the caller adds the root itself.
   */
  @NonNull
  public static KycDialogRejectionBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (KycDialogRejectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.kyc_dialog_rejection,
        null, false, defaultComponent);
  }
}
