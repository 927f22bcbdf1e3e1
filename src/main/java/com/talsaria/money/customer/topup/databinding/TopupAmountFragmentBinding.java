/*
 * Binding for the top-up amount screen's layout, exposing its eight views as fields. inflate
 * builds the layout and binds it in one step using the default binding component. bind attaches to
 * a view that was already inflated from the same layout. A concrete subclass fills these fields
 * through the protected constructor.
 */
package com.talsaria.money.customer.topup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.android.core.widgets.CommonButtonLoading;
import com.talsaria.money.customer.base.widget.CurrencyEditText;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import com.talsaria.money.customer.topup.R;

public abstract class TopupAmountFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CommonButtonLoading btnContinue;

  @NonNull
  public final CurrencyEditText etAmountValue;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final RecyclerView rcvRichTextBottom;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvBalanceValue;

  @NonNull
  public final TextView tvErrorInput;

  @NonNull
  public final TextView tvTitleAmount;

  protected TopupAmountFragmentBinding(Object _bindingComponent, View _root,
      CommonButtonLoading btnContinue, CurrencyEditText etAmountValue, ImageView ivError, RecyclerView rcvRichTextBottom, TextView tvBalanceTitle, TextView tvBalanceValue, TextView tvErrorInput, TextView tvTitleAmount) {
    // The third argument is the count of observable local fields; it is 0 here because nothing in
    // this binding is observed.
    super(_bindingComponent, _root, 0);
    this.btnContinue = btnContinue;
    this.etAmountValue = etAmountValue;
    this.ivError = ivError;
    this.rcvRichTextBottom = rcvRichTextBottom;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvBalanceValue = tvBalanceValue;
    this.tvErrorInput = tvErrorInput;
    this.tvTitleAmount = tvTitleAmount;
  }

  @NonNull
  public static TopupAmountFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<TopupAmountFragmentBinding>inflateInternal(inflater, R.layout.topup_amount_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TopupAmountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view is not attached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  public static TopupAmountFragmentBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from this layout; the binding is resolved from the
    // layout id given here.
    return (TopupAmountFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.topup_amount_fragment);
  }
}

