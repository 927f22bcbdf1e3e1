/*
 * Binding for the home screen layout, exposing its views as final non-null fields, among them a
 * nested binding for the shimmer layout. inflate builds a new view tree from the layout, and bind
 * wraps one already inflated from it. Both go through ViewDataBinding with the default binding
 * component.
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

public abstract class HomeFragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout btnAdd;

  /**
   * A whole binding rather than a view: its own fields reach the shimmer layout's views, and its
   * root is that layout's top view.
   */
  @NonNull
  public final com.talsaria.money.customer.home.databinding.HomeFragmentHomeShimmerBinding homeShimmer;

  @NonNull
  public final android.widget.ImageView imgAdd;

  @NonNull
  public final android.widget.ImageView imgTruemoney;

  @NonNull
  public final android.widget.LinearLayout llBalanceCustomer;

  @NonNull
  public final android.widget.LinearLayout lnBalance;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewContent;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLoading;

  @NonNull
  public final android.widget.TextView tvAdd;

  @NonNull
  public final android.widget.TextView tvBalanceCurrencyCustomer;

  @NonNull
  public final android.widget.TextView tvBalanceCustomer;

  @NonNull
  public final android.widget.TextView tvPointCurrencyCustomer;

  /**
   * Stores each argument unchanged, so callers must pass the views in the same order as the
   * parameters.
   */
  protected HomeFragmentHomeBinding(Object _bindingComponent, View _root, android.widget.LinearLayout btnAdd, com.talsaria.money.customer.home.databinding.HomeFragmentHomeShimmerBinding homeShimmer, android.widget.ImageView imgAdd, android.widget.ImageView imgTruemoney, android.widget.LinearLayout llBalanceCustomer, android.widget.LinearLayout lnBalance, androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout, androidx.recyclerview.widget.RecyclerView recyclerViewContent, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLoading, android.widget.TextView tvAdd, android.widget.TextView tvBalanceCurrencyCustomer, android.widget.TextView tvBalanceCustomer, android.widget.TextView tvPointCurrencyCustomer) {
    // The 1 reserves one observable local field slot in the base class.
    super(_bindingComponent, _root, 1);
    this.btnAdd = btnAdd;
    this.homeShimmer = homeShimmer;
    this.imgAdd = imgAdd;
    this.imgTruemoney = imgTruemoney;
    this.llBalanceCustomer = llBalanceCustomer;
    this.lnBalance = lnBalance;
    this.coordinatorLayout = coordinatorLayout;
    this.recyclerViewContent = recyclerViewContent;
    this.swipeLoading = swipeLoading;
    this.tvAdd = tvAdd;
    this.tvBalanceCurrencyCustomer = tvBalanceCurrencyCustomer;
    this.tvBalanceCustomer = tvBalanceCustomer;
    this.tvPointCurrencyCustomer = tvPointCurrencyCustomer;
  }

  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_fragment_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_fragment_home, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from the home layout, and the result is cast to this type.
   */
  public static HomeFragmentHomeBinding bind(@NonNull View view) {
    return ((HomeFragmentHomeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_fragment_home));
  }
}
