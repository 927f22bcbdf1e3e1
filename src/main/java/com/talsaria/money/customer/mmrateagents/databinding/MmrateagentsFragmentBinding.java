/*
 * Data binding class for the agent rating fragment layout, holding typed references to seventeen
 * bound views. These include the root, a toolbar, two SvgRatingBar widgets, the rated image, two
 * linear layouts and ten text views. inflate and bind both go through ViewDataBinding with the
 * default binding component and mmrateagents_fragment.
 */
package com.talsaria.money.customer.mmrateagents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talsaria.money.customer.mmrateagents.R;

public abstract class MmrateagentsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout billRefLl;

  @NonNull
  public final android.widget.LinearLayout llRatingAgent;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mmrateagentsRoot;

  /**
   * Two rating bars of the same widget type are kept as separate fields, rateAgentRB and
   * ratedAgentRB.
   */
  @NonNull
  public final com.talsaria.money.customer.mmrateagents.widget.SvgRatingBar rateAgentRB;

  @NonNull
  public final com.talsaria.money.customer.mmrateagents.widget.SvgRatingBar ratedAgentRB;

  @NonNull
  public final android.widget.ImageView ratedImg;

  @NonNull
  public final android.widget.TextView ratingLabelTv;

  @NonNull
  public final com.talsaria.money.customer.base.widget.ToolbarView toolbar;

  @NonNull
  public final android.widget.TextView tvAmountValue;

  @NonNull
  public final android.widget.TextView tvBillRefValue;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvId;

  @NonNull
  public final android.widget.TextView tvToValue;

  @NonNull
  public final android.widget.TextView tvTranTypeValue;

  @NonNull
  public final android.widget.TextView tvTransactionDiscountValue;

  @NonNull
  public final android.widget.TextView tvTransactionFeeValue;

  @NonNull
  public final android.widget.TextView tvTransactionTotalAmtValue;

  /**
   * The constructor is public here, unlike the protected ones of the voucher bindings, and it only
   * stores the views it is given.
   */
  public MmrateagentsFragmentBinding(Object _bindingComponent, View _root,
      android.widget.LinearLayout billRefLl,
      android.widget.LinearLayout llRatingAgent,
      androidx.constraintlayout.widget.ConstraintLayout mmrateagentsRoot,
      com.talsaria.money.customer.mmrateagents.widget.SvgRatingBar rateAgentRB,
      com.talsaria.money.customer.mmrateagents.widget.SvgRatingBar ratedAgentRB,
      android.widget.ImageView ratedImg,
      android.widget.TextView ratingLabelTv,
      com.talsaria.money.customer.base.widget.ToolbarView toolbar,
      android.widget.TextView tvAmountValue,
      android.widget.TextView tvBillRefValue,
      android.widget.TextView tvDate,
      android.widget.TextView tvId,
      android.widget.TextView tvToValue,
      android.widget.TextView tvTranTypeValue,
      android.widget.TextView tvTransactionDiscountValue,
      android.widget.TextView tvTransactionFeeValue,
      android.widget.TextView tvTransactionTotalAmtValue) {
    // Passes 0 as the local field count, so this binding observes no fields of its own.
    super(_bindingComponent, _root, 0);
    this.billRefLl = billRefLl;
    this.llRatingAgent = llRatingAgent;
    this.mmrateagentsRoot = mmrateagentsRoot;
    this.rateAgentRB = rateAgentRB;
    this.ratedAgentRB = ratedAgentRB;
    this.ratedImg = ratedImg;
    this.ratingLabelTv = ratingLabelTv;
    this.toolbar = toolbar;
    this.tvAmountValue = tvAmountValue;
    this.tvBillRefValue = tvBillRefValue;
    this.tvDate = tvDate;
    this.tvId = tvId;
    this.tvToValue = tvToValue;
    this.tvTranTypeValue = tvTranTypeValue;
    this.tvTransactionDiscountValue = tvTransactionDiscountValue;
    this.tvTransactionFeeValue = tvTransactionFeeValue;
    this.tvTransactionTotalAmtValue = tvTransactionTotalAmtValue;
  }

  /**
   * Only a parentless inflate is offered: the layout is inflated with no root and is not attached,
   * so the caller places the view.
   */
  @NonNull
  public static MmrateagentsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // DataBindingUtil returns null here when no default component has been set.
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // inflateInternal's result is cast to this binding type.
    return (MmrateagentsFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mmrateagents_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast relies on the view coming from
   * mmrateagents_fragment.
   */
  public static MmrateagentsFragmentBinding bind(@NonNull View view) {
    return (MmrateagentsFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mmrateagents_fragment);
  }
}
