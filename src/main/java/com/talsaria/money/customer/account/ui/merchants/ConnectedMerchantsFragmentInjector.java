package com.talsaria.money.customer.account.ui.merchants;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConnectedMerchantsFragment.class
)
@GeneratedEntryPoint
@InstallIn(lp.c_2.class)
public interface ConnectedMerchantsFragmentInjector {
  /**
   * Entry point that ConnectedMerchantsFragmentBase casts its Hilt component to when injecting the
   * fragment.
   */
  void injectConnectedMerchantsFragment(ConnectedMerchantsFragment connectedMerchantsFragment);
}
