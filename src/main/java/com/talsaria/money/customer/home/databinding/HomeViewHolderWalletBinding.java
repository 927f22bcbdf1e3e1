/*
 * Binding for the wallet layout. It exposes the reload, add-money and transaction-history views
 * and the balance, name and widget-name texts as final non-null fields. A caller gets one from
 * inflate, which builds a new tree, or from bind, which wraps an existing view from this layout.
 */
package com.talsaria.money.customer.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talsaria.money.customer.home.R;

public abstract class HomeViewHolderWalletBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnReload;

  @NonNull
  public final android.widget.LinearLayout ctaView;

  @NonNull
  public final android.widget.ImageView ivAddMoney;

  @NonNull
  public final android.widget.ImageView ivTransactionHistory;

  @NonNull
  public final android.widget.LinearLayout llReload;

  @NonNull
  public final android.widget.TextView tvBalance;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvTransactionHistory;

  @NonNull
  public final android.widget.TextView tvWidgetName;

  protected HomeViewHolderWalletBinding(Object _bindingComponent, View _root, android.widget.TextView btnReload, android.widget.LinearLayout ctaView, android.widget.ImageView ivAddMoney, android.widget.ImageView ivTransactionHistory, android.widget.LinearLayout llReload, android.widget.TextView tvBalance, android.widget.TextView tvName, android.widget.TextView tvTransactionHistory, android.widget.TextView tvWidgetName) {
    // The 0 means no observable local fields are tracked, so the shown values are set directly
    // through these fields.
    super(_bindingComponent, _root, 0);
    this.btnReload = btnReload;
    this.ctaView = ctaView;
    this.ivAddMoney = ivAddMoney;
    this.ivTransactionHistory = ivTransactionHistory;
    this.llReload = llReload;
    this.tvBalance = tvBalance;
    this.tvName = tvName;
    this.tvTransactionHistory = tvTransactionHistory;
    this.tvWidgetName = tvWidgetName;
  }

  @NonNull
  public static HomeViewHolderWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_view_holder_wallet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeViewHolderWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_view_holder_wallet, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from the wallet layout; otherwise it cannot be matched to this binding.
   */
  public static HomeViewHolderWalletBinding bind(@NonNull View view) {
    return ((HomeViewHolderWalletBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_view_holder_wallet));
  }
}
