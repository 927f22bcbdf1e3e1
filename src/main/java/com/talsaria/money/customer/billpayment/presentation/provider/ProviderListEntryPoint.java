/*
 * Declares the fragment-component Hilt entry point that ProviderListFragmentBase casts its
 * component to so it can inject a ProviderListFragment once, on first attach.
 */
package com.talsaria.money.customer.billpayment.presentation.provider;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ProviderListFragment.class
)
public interface ProviderListEntryPoint {
  void injectProviderListFragment(ProviderListFragment fragment);
}
