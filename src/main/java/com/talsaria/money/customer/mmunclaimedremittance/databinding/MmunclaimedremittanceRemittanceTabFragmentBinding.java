/*
 * Exposes the remittance tab layout's tab strip, toolbar and pager, and inflates or binds that
 * layout with the default binding component.
 */
package com.talsaria.money.customer.mmunclaimedremittance.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.mmunclaimedremittance.R;
import com.google.android.material.tabs.TabLayout;

public abstract class MmunclaimedremittanceRemittanceTabFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  public MmunclaimedremittanceRemittanceTabFragmentBinding(View _root, ViewPager2 viewPager,
      ToolbarView toolbar, TabLayout tabLayout, Object _bindingComponent) {
    // Zero local fields means the binding observes no data. This constructor takes the root first
    // and the component last, unlike the superclass call, so callers must keep this parameter
    // order.
    super(_bindingComponent, _root, 0);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MmunclaimedremittanceRemittanceTabFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Passes no parent and false for attach, so the returned root is not yet in any view
    // hierarchy.
    return (MmunclaimedremittanceRemittanceTabFragmentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.mmunclaimedremittance_remittance_tab_fragment, null, false, defaultComponent);
  }

  public static MmunclaimedremittanceRemittanceTabFragmentBinding bind(@NonNull View view) {
    // Resolves through the registered mappers, so the view must carry this layout's root tag or
    // the mapper throws.
    return (MmunclaimedremittanceRemittanceTabFragmentBinding) ViewDataBinding.bind(
        DataBindingUtil.getDefaultComponent(), view, R.layout.mmunclaimedremittance_remittance_tab_fragment);
  }
}
