/*
 * Declares the binding for a balance card with call-to-action buttons. It holds a nested binding
 * for an included balance part, a RecyclerView for the buttons and a background
 * AppCompatImageView. The concrete subclass creates the nested binding and passes the views in.
 * The static methods inflate home_view_holder_balance_cta_item or bind an existing view through
 * the default binding component.
 */
package com.talsaria.money.customer.home.databinding;

import com.talsaria.money.customer.home.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


public abstract class HomeViewHolderBalanceCtaItemBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  /**
   * Holds the binding of the included layout rather than a raw view, so its own fields are reached
   * through it.
   */
  @NonNull
  public final HomeBalancePartViewBinding balancePartView;

  @NonNull
  public final RecyclerView ctaButtonList;

  @NonNull
  public final AppCompatImageView backgroundView;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public HomeViewHolderBalanceCtaItemBinding(Object _bindingComponent, View _root,
      HomeBalancePartViewBinding balancePartView, RecyclerView ctaButtonList,
      AppCompatImageView backgroundView) {
    // Zero observable fields are tracked, matching LOCAL_FIELD_COUNT.
    super(_bindingComponent, _root, 0);
    this.balancePartView = balancePartView;
    this.ctaButtonList = ctaButtonList;
    this.backgroundView = backgroundView;
  }

  @NonNull
  public static HomeViewHolderBalanceCtaItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<HomeViewHolderBalanceCtaItemBinding>inflateInternal(inflater, R.layout.home_view_holder_balance_cta_item, null, false, component);
  }

  @NonNull
  public static HomeViewHolderBalanceCtaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<HomeViewHolderBalanceCtaItemBinding>inflateInternal(inflater, R.layout.home_view_holder_balance_cta_item, root, attachToRoot, component);
  }

  /**
   * Fails unless the view was inflated from home_view_holder_balance_cta_item.
   */
  public static HomeViewHolderBalanceCtaItemBinding bind(@NonNull View view) {
    return (HomeViewHolderBalanceCtaItemBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_view_holder_balance_cta_item);
  }
}
