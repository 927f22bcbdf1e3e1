/*
 * Base binding for the buy-load detail layout, which exposes the tab strip, input list and pager
 * as final fields. Callers get an instance by inflating the layout or by binding an existing view,
 * and both paths cast the result to this type.
 */
package com.talsaria.money.customer.topup.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.talsaria.money.customer.topup.R;
import com.google.android.material.tabs.TabLayout;

public abstract class TopupBuyLoadDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewPager2 viewPager;

  public TopupBuyLoadDetailFragmentBinding(Object _bindingComponent, View _root,
      TabLayout tabLayout, RecyclerView recyclerView, ViewPager2 viewPager) {
    // Passes 0 as the number of observable local fields to track.
    super(_bindingComponent, _root, 0);
    this.tabLayout = tabLayout;
    this.recyclerView = recyclerView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static TopupBuyLoadDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root is detached and the caller adds
    // it to a hierarchy.
    return (TopupBuyLoadDetailFragmentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.topup_buy_load_detail_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves through DataBindingUtil's default component and the mapper chain; in this module's
   * mapper the view tag must be "layout/topup_buy_load_detail_fragment_0" or construction throws.
   */
  public static TopupBuyLoadDetailFragmentBinding bind(@NonNull View view) {
    return (TopupBuyLoadDetailFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.topup_buy_load_detail_fragment);
  }
}
