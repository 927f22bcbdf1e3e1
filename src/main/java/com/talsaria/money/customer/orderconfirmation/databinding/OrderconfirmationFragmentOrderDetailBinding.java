/*
 * Binds the order-detail screen layout, which holds both a main content area and an
 * unsuccessful-state content area, each with its own list and logo text, plus a redirect section
 * with a countdown and a back-to-merchant button. Two of the fields are bindings of included
 * layouts, the toolbar and the transaction footer, and one wraps the unsuccessful status header,
 * so callers reach those inner views through them. Instances come from inflate or bind, and the
 * view fields are fixed once the constructor runs.
 */
package com.talsaria.money.customer.orderconfirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.android.core.widgets.CommonButtonLoading;
import com.talsaria.money.customer.base.databinding.BaseToolbarLayoutBinding;
import com.talsaria.money.customer.base.databinding.BaseTransactionDetailFooterBinding;
import com.talsaria.money.customer.orderconfirmation.R;

public abstract class OrderconfirmationFragmentOrderDetailBinding extends ViewDataBinding {

    @NonNull
    public final CommonButtonLoading btnBackToMerchant;

    @NonNull
    public final ConstraintLayout clMainContent;

    @NonNull
    public final ConstraintLayout clThirdPartyRedirection;

    /**
     * A nested binding for the included footer layout; its own views are reached through it, and
     * the subclass watches it for changes.
     */
    @NonNull
    public final com.talsaria.money.customer.base.databinding.BaseTransactionDetailFooterBinding transactionDetailFooter;

    @NonNull
    public final ConstraintLayout clUnsuccessfulMainContent;

    /**
     * Wraps the header view in its own binding so its inner views can be reached by field.
     */
    @NonNull
    public final OrderconfirmationItemUnsuccessStatusHeaderBinding unsuccessfulStatusHeader;

    @NonNull
    public final AppCompatTextView tvTrueMoneyLogo;

    @NonNull
    public final AppCompatTextView tvUnsuccessfulTrueMoneyLogo;

    /**
     * A nested binding for the included toolbar layout, watched by the subclass alongside the
     * footer.
     */
    @NonNull
    public final com.talsaria.money.customer.base.databinding.BaseToolbarLayoutBinding toolbarBinding;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcvOrderDetail;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcvRichTechFooter;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcvUnsuccessfulOrderDetail;

    @NonNull
    public final AppCompatTextView tvCountDownTimer;

  /**
   * Takes every view and nested binding already resolved by the subclass; the order of parameters
   * must match the subclass's super call exactly.
   */
  public OrderconfirmationFragmentOrderDetailBinding(Object _bindingComponent, View _root,
      CommonButtonLoading btnBackToMerchant, ConstraintLayout clMainContent,
      ConstraintLayout clThirdPartyRedirection,
      BaseTransactionDetailFooterBinding transactionDetailFooter,
      ConstraintLayout clUnsuccessfulMainContent,
      OrderconfirmationItemUnsuccessStatusHeaderBinding unsuccessfulStatusHeader,
      AppCompatTextView tvTrueMoneyLogo, AppCompatTextView tvUnsuccessfulTrueMoneyLogo,
      BaseToolbarLayoutBinding toolbarBinding, RecyclerView rcvOrderDetail,
      RecyclerView rcvRichTechFooter, RecyclerView rcvUnsuccessfulOrderDetail,
      AppCompatTextView tvCountDownTimer) {
    // The count of 2 reserves one local field id for each included binding, the footer and the
    // toolbar, which the subclass's onFieldChange handles as ids 0 and 1.
    super(_bindingComponent, _root, 2);
    this.btnBackToMerchant = btnBackToMerchant;
    this.clMainContent = clMainContent;
    this.clThirdPartyRedirection = clThirdPartyRedirection;
    this.transactionDetailFooter = transactionDetailFooter;
    this.clUnsuccessfulMainContent = clUnsuccessfulMainContent;
    this.unsuccessfulStatusHeader = unsuccessfulStatusHeader;
    this.tvTrueMoneyLogo = tvTrueMoneyLogo;
    this.tvUnsuccessfulTrueMoneyLogo = tvUnsuccessfulTrueMoneyLogo;
    this.toolbarBinding = toolbarBinding;
    this.rcvOrderDetail = rcvOrderDetail;
    this.rcvRichTechFooter = rcvRichTechFooter;
    this.rcvUnsuccessfulOrderDetail = rcvUnsuccessfulOrderDetail;
    this.tvCountDownTimer = tvCountDownTimer;
  }

  @NonNull
  public static OrderconfirmationFragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Inflates without a parent and without attaching, so the caller is responsible for placing
    // the root view.
    return ViewDataBinding.<OrderconfirmationFragmentOrderDetailBinding>inflateInternal(inflater, R.layout.orderconfirmation_fragment_order_detail, null, false, defaultComponent);
  }

  /**
   * Wraps an already-inflated order-detail view; the lookup is keyed by that layout id, so a view
   * from another layout does not match.
   */
  public static OrderconfirmationFragmentOrderDetailBinding bind(@NonNull View view) {
    return (OrderconfirmationFragmentOrderDetailBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.orderconfirmation_fragment_order_detail);
  }
}
