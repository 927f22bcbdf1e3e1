/*
 * Declares the binding for solvilix_fragment_payment_method, with a ViewPager2 and a TabLayout.
 * Static inflate and bind helpers use the default DataBindingComponent.
 */
package com.talsaria.money.customer.solvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.talsaria.money.customer.solvilix.R;
import com.google.android.material.tabs.TabLayout;

public abstract class SolvilixFragmentPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Unlike the sibling bindings, this constructor takes the root first and the binding component
   * last. Subclasses must pass their arguments in this order.
   */
  public SolvilixFragmentPaymentMethodBinding(View _root, ViewPager2 pager, TabLayout tabLayout,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static SolvilixFragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<SolvilixFragmentPaymentMethodBinding>inflateInternal(inflater, R.layout.solvilix_fragment_payment_method, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SolvilixFragmentPaymentMethodBinding bind(@NonNull View view) {
    // The cast assumes the view is the root of solvilix_fragment_payment_method. The binding
    // returned by bind is looked up from that layout id.
    return (SolvilixFragmentPaymentMethodBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.solvilix_fragment_payment_method);
  }
}
