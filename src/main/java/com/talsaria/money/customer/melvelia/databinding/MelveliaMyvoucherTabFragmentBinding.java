/*
 * Holds the views of the voucher tab screen, which has a toolbar, a TabLayout, a ViewPager2 and an
 * included loading screen, as final fields. inflate builds a new view tree from the layout, while
 * bind attaches a binding to a view tree that already exists.
 */
package com.talsaria.money.customer.melvelia.databinding;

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
import com.talsaria.money.customer.melvelia.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of melvelia_myvoucher_tab_fragment. The Impl subclass picks them out of its
 * slot array and passes them in.
 */
public abstract class MelveliaMyvoucherTabFragmentBinding extends ViewDataBinding {
  @NonNull
  public final BaseViewScreenLoadingBinding loadingScreen;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  public MelveliaMyvoucherTabFragmentBinding(Object _bindingComponent, View _root,
      BaseViewScreenLoadingBinding loadingScreen, RelativeLayout rootLayout,
      TabLayout tabLayout, ToolbarView toolbar, ViewPager2 viewPager) {
    // The 1 reserves a single local field id, which the subclass uses for the included
    // loadingScreen binding.
    super(_bindingComponent, _root, 1);
    this.loadingScreen = loadingScreen;
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MelveliaMyvoucherTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component, because the caller supplies none.
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // A null parent with attachToParent false returns a detached tree. The caller must add it to a
    // container itself.
    return ViewDataBinding.<MelveliaMyvoucherTabFragmentBinding>inflateInternal(inflater, R.layout.melvelia_myvoucher_tab_fragment, null, false, component);
  }

  public static MelveliaMyvoucherTabFragmentBinding bind(@NonNull View view) {
    return (MelveliaMyvoucherTabFragmentBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.melvelia_myvoucher_tab_fragment);
  }
}
