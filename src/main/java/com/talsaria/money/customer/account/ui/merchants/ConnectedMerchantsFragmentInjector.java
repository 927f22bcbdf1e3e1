/*
 * Entry point on the fragment component, used by ConnectedMerchantsFragmentBase to inject a
 * ConnectedMerchantsFragment's members.
 */
package com.talsaria.money.customer.account.ui.merchants;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = ConnectedMerchantsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ConnectedMerchantsFragmentInjector {
  void injectConnectedMerchantsFragment(ConnectedMerchantsFragment connectedMerchantsFragment);
}
