/*
 * Holds typed references to the views of the bank info dialog layout. The layout has a title, a
 * body, account-number and mobile-number label and value pairs, a negative text action, and a
 * positive button that can show loading inside its own container. The static inflate methods
 * create the layout and its binding together, while bind attaches a binding to a view that is
 * already inflated.
 */
package com.talsaria.money.customer.mmcashout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talsaria.money.android.core.widgets.CommonButtonLoading;
import com.talsaria.money.customer.mmcashout.R;

public abstract class MmcashoutBankInfoDialogBinding extends ViewDataBinding {
  @NonNull
  public final CommonButtonLoading btPositive;

  @NonNull
  public final LinearLayout layoutPositive;

  @NonNull
  public final TextView tvAccNo;

  @NonNull
  public final TextView tvAccNoLabel;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvMobileNo;

  @NonNull
  public final TextView tvMobileNoLabel;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvTitle;

  /**
   * Passing 0 as the last argument to the ViewDataBinding constructor means this binding tracks no
   * observable fields, so every view reference is handed in by the subclass that builds it.
   */
  protected MmcashoutBankInfoDialogBinding(Object _bindingComponent, View _root, CommonButtonLoading btPositive, LinearLayout layoutPositive, TextView tvAccNo, TextView tvAccNoLabel, TextView tvBody, TextView tvMobileNo, TextView tvMobileNoLabel, TextView tvNegative, TextView tvTitle) {
    super(_bindingComponent, _root, 0);
    this.btPositive = btPositive;
    this.layoutPositive = layoutPositive;
    this.tvAccNo = tvAccNo;
    this.tvAccNoLabel = tvAccNoLabel;
    this.tvBody = tvBody;
    this.tvMobileNo = tvMobileNo;
    this.tvMobileNoLabel = tvMobileNoLabel;
    this.tvNegative = tvNegative;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MmcashoutBankInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (MmcashoutBankInfoDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mmcashout_bank_info_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null root and attachToRoot false, the view is returned detached and no parent layout
   * params are applied, so the caller must add it to a parent.
   */
  @NonNull
  public static MmcashoutBankInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MmcashoutBankInfoDialogBinding bind(@NonNull View view) {
    return (MmcashoutBankInfoDialogBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mmcashout_bank_info_dialog);
  }
}
