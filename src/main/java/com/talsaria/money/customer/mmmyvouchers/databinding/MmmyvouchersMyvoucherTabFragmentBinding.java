/*
 * Abstract binding for the mmmyvouchers_myvoucher_tab_fragment layout, exposing the loading screen
 * include, container, tab strip, toolbar and pager as final fields. inflate builds a new, detached
 * view tree with the default component, and bind wraps a view that already exists. Both go through
 * ViewDataBinding, which uses the module's DataBinderMapperImpl to pick the concrete subclass and
 * check the root tag.
 */
package com.talsaria.money.customer.mmmyvouchers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.talsaria.money.customer.base.databinding.BaseViewScreenLoadingBinding;
import com.talsaria.money.customer.base.widget.ToolbarView;
import com.google.android.material.tabs.TabLayout;

public abstract class MmmyvouchersMyvoucherTabFragmentBinding extends ViewDataBinding {
  @NonNull
  public final BaseViewScreenLoadingBinding loadingScreen;

  @NonNull
  public final RelativeLayout myContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  public MmmyvouchersMyvoucherTabFragmentBinding(Object _bindingComponent, View _root,
      BaseViewScreenLoadingBinding loadingScreen, RelativeLayout myContainer,
      TabLayout tabLayout, ToolbarView toolbar, ViewPager2 viewPager) {
    // The 1 reserves one observed local field, which the subclass uses for the included loading
    // screen binding.
    super(_bindingComponent, _root, 1);
    this.loadingScreen = loadingScreen;
    this.myContainer = myContainer;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MmmyvouchersMyvoucherTabFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // A null parent and false for attach leave the inflated root detached, so the caller must add
    // it to a container.
    return (MmmyvouchersMyvoucherTabFragmentBinding)ViewDataBinding.inflateInternal(inflater,
        com.talsaria.money.customer.mmmyvouchers.R.layout.mmmyvouchers_myvoucher_tab_fragment, null, false, defaultComponent);
  }

  public static MmmyvouchersMyvoucherTabFragmentBinding bind(@NonNull View view) {
    return (MmmyvouchersMyvoucherTabFragmentBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
        view, com.talsaria.money.customer.mmmyvouchers.R.layout.mmmyvouchers_myvoucher_tab_fragment);
  }
}
