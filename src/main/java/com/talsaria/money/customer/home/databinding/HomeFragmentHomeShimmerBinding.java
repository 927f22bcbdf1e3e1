/*
 * Binding for the home shimmer layout. Every field is typed as a plain View, so callers can change
 * only generic View properties such as visibility or background. HomeFragmentHomeBinding holds an
 * instance as homeShimmer, and an instance can also be made on its own through inflate or bind.
 * Both go through ViewDataBinding with the default binding component.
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

public abstract class HomeFragmentHomeShimmerBinding extends ViewDataBinding {
  /**
   * Each field is final and non-null, set once in the constructor.
   */
  @NonNull
  public final android.view.View cardBalanceInfo;

  @NonNull
  public final android.view.View cardBanner1;

  @NonNull
  public final android.view.View cardBanner2;

  @NonNull
  public final android.view.View cardCta;

  @NonNull
  public final android.view.View cardCta1;

  @NonNull
  public final android.view.View cardCta2;

  /**
   * cardCtaService1 through cardCtaService8 are eight separate fields, not a collection, so code
   * that works on all of them has to name each one.
   */
  @NonNull
  public final android.view.View cardCtaService1;

  /**
   * cardCtaService1Title1 through Title8 form a second run of eight fields that all share the
   * Service1 prefix, so the number after Title is what tells them apart.
   */
  @NonNull
  public final android.view.View cardCtaService1Title1;

  @NonNull
  public final android.view.View cardCtaService1Title2;

  @NonNull
  public final android.view.View cardCtaService1Title3;

  @NonNull
  public final android.view.View cardCtaService1Title4;

  @NonNull
  public final android.view.View cardCtaService1Title5;

  @NonNull
  public final android.view.View cardCtaService1Title6;

  @NonNull
  public final android.view.View cardCtaService1Title7;

  @NonNull
  public final android.view.View cardCtaService1Title8;

  @NonNull
  public final android.view.View cardCtaService2;

  @NonNull
  public final android.view.View cardCtaService3;

  @NonNull
  public final android.view.View cardCtaService4;

  @NonNull
  public final android.view.View cardCtaService5;

  @NonNull
  public final android.view.View cardCtaService6;

  @NonNull
  public final android.view.View cardCtaService7;

  @NonNull
  public final android.view.View cardCtaService8;

  @NonNull
  public final android.view.View cardCtaServicesAllView;

  @NonNull
  public final android.view.View cardServices;

  /**
   * Receives all 24 views by position. Every parameter has the same View type, so a swapped
   * argument still compiles, and the order must match the field declarations.
   */
  protected HomeFragmentHomeShimmerBinding(Object _bindingComponent, View _root, android.view.View cardBalanceInfo, android.view.View cardBanner1, android.view.View cardBanner2, android.view.View cardCta, android.view.View cardCta1, android.view.View cardCta2, android.view.View cardCtaService1, android.view.View cardCtaService1Title1, android.view.View cardCtaService1Title2, android.view.View cardCtaService1Title3, android.view.View cardCtaService1Title4, android.view.View cardCtaService1Title5, android.view.View cardCtaService1Title6, android.view.View cardCtaService1Title7, android.view.View cardCtaService1Title8, android.view.View cardCtaService2, android.view.View cardCtaService3, android.view.View cardCtaService4, android.view.View cardCtaService5, android.view.View cardCtaService6, android.view.View cardCtaService7, android.view.View cardCtaService8, android.view.View cardCtaServicesAllView, android.view.View cardServices) {
    // The 0 means the base class tracks no observable local fields for this layout.
    super(_bindingComponent, _root, 0);
    this.cardBalanceInfo = cardBalanceInfo;
    this.cardBanner1 = cardBanner1;
    this.cardBanner2 = cardBanner2;
    this.cardCta = cardCta;
    this.cardCta1 = cardCta1;
    this.cardCta2 = cardCta2;
    this.cardCtaService1 = cardCtaService1;
    this.cardCtaService1Title1 = cardCtaService1Title1;
    this.cardCtaService1Title2 = cardCtaService1Title2;
    this.cardCtaService1Title3 = cardCtaService1Title3;
    this.cardCtaService1Title4 = cardCtaService1Title4;
    this.cardCtaService1Title5 = cardCtaService1Title5;
    this.cardCtaService1Title6 = cardCtaService1Title6;
    this.cardCtaService1Title7 = cardCtaService1Title7;
    this.cardCtaService1Title8 = cardCtaService1Title8;
    this.cardCtaService2 = cardCtaService2;
    this.cardCtaService3 = cardCtaService3;
    this.cardCtaService4 = cardCtaService4;
    this.cardCtaService5 = cardCtaService5;
    this.cardCtaService6 = cardCtaService6;
    this.cardCtaService7 = cardCtaService7;
    this.cardCtaService8 = cardCtaService8;
    this.cardCtaServicesAllView = cardCtaServicesAllView;
    this.cardServices = cardServices;
  }

  @NonNull
  public static HomeFragmentHomeShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_fragment_home_shimmer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFragmentHomeShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_fragment_home_shimmer, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from the shimmer layout for the lookup and cast to succeed.
   */
  public static HomeFragmentHomeShimmerBinding bind(@NonNull View view) {
    return ((HomeFragmentHomeShimmerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_fragment_home_shimmer));
  }
}
