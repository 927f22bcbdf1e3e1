/*
 * Base type for the voucher list screen. It holds the included loading binding, content layout,
 * list, my-voucher button text, toolbar and points text as final fields. It offers inflate and
 * bind factories for melvelia_vouchers_list_fragment through the default binding component.
 */
package com.talsaria.money.customer.melvelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.base.databinding.BaseViewScreenLoadingBinding;
import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.melvelia.R;

public abstract class MelveliaVouchersListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final BaseViewScreenLoadingBinding loadingScreen;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RecyclerView voucherList;

  @NonNull
  public final TextView myVoucherButton;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView pointsText;

  public MelveliaVouchersListFragmentBinding(Object _bindingComponent, View _root,
      BaseViewScreenLoadingBinding loadingScreen,
      TextView myVoucherButton, RelativeLayout contentLayout, RecyclerView voucherList,
      ToolbarView toolbar, TextView pointsText) {
    // One local field, the included loading screen, which the subclass registers as field 0.
    super(_bindingComponent, _root, 1);
    this.loadingScreen = loadingScreen;
    this.myVoucherButton = myVoucherButton;
    this.contentLayout = contentLayout;
    this.voucherList = voucherList;
    this.toolbar = toolbar;
    this.pointsText = pointsText;
  }

  @NonNull
  public static MelveliaVouchersListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller attaches the root itself.
    return ViewDataBinding.<MelveliaVouchersListFragmentBinding>inflateInternal(inflater, R.layout.melvelia_vouchers_list_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MelveliaVouchersListFragmentBinding bind(@NonNull View view) {
    // Only valid for the root of a melvelia_vouchers_list_fragment view.
    return (MelveliaVouchersListFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.melvelia_vouchers_list_fragment);
  }
}
