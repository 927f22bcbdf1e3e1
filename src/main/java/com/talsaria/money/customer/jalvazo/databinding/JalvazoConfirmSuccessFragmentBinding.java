/*
 * Holds direct references to the views of the jalvazo_confirm_success_fragment layout, including a
 * share area (ccShare, llShare), a date and a transaction id. inflate builds a fresh view tree
 * from the layout, while bind wraps one that already exists; both use the default binding
 * component. Instances come from a concrete subclass, because the class is abstract and its
 * constructor protected.
 */
package com.talsaria.money.customer.jalvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.jalvazo.R;

public abstract class JalvazoConfirmSuccessFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View bottomView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout ccShare;

  @NonNull
  public final android.view.View footerView;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.LinearLayout llShare;

  @NonNull
  public final com.talsaria.money.customer.base.widget.ToolbarView toolbar;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvPhnumberValue;

  @NonNull
  public final android.widget.TextView tvPlanValue;

  @NonNull
  public final android.widget.TextView tvSubTitle;

  @NonNull
  public final android.widget.TextView tvTotalValude;

  @NonNull
  public final android.widget.TextView tvTranId;

  @NonNull
  public final android.view.View view;

  /**
   * Each view argument is stored in the final field of the same name, and the parameters follow
   * the field order.
   */
  protected JalvazoConfirmSuccessFragmentBinding(Object _bindingComponent, View _root,
      android.view.View bottomView,
      androidx.constraintlayout.widget.ConstraintLayout ccShare,
      android.view.View footerView,
      android.widget.ImageView ivIcon,
      android.widget.LinearLayout llShare,
      com.talsaria.money.customer.base.widget.ToolbarView toolbar,
      android.widget.TextView tvDate,
      android.widget.TextView tvPhnumberValue,
      android.widget.TextView tvPlanValue,
      android.widget.TextView tvSubTitle,
      android.widget.TextView tvTotalValude,
      android.widget.TextView tvTranId,
      android.view.View view) {
    // A local field count of zero: unlike the confirm screen's binding, this one tracks no
    // observable local fields.
    super(_bindingComponent, _root, 0);
    this.bottomView = bottomView;
    this.ccShare = ccShare;
    this.footerView = footerView;
    this.ivIcon = ivIcon;
    this.llShare = llShare;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
    this.tvPhnumberValue = tvPhnumberValue;
    this.tvPlanValue = tvPlanValue;
    this.tvSubTitle = tvSubTitle;
    this.tvTotalValude = tvTotalValude;
    this.tvTranId = tvTranId;
    this.view = view;
  }

  @NonNull
  public static JalvazoConfirmSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and no attach, so the root gets no layout params from a container until
    // the caller adds it.
    return ViewDataBinding.<JalvazoConfirmSuccessFragmentBinding>inflateInternal(inflater, R.layout.jalvazo_confirm_success_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view should be the root of a jalvazo_confirm_success_fragment layout; the result is cast to
   * this type.
   */
  public static JalvazoConfirmSuccessFragmentBinding bind(@NonNull View view) {
    return (JalvazoConfirmSuccessFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.jalvazo_confirm_success_fragment);
  }
}
