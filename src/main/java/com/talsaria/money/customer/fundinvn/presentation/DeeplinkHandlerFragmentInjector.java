/*
 * Hilt entry point in the fragment component. DeeplinkHandlerFragmentBase.inject casts the
 * fragment component to this interface and calls its one method to fill a
 * FundInVNDeeplinkHandlerFragment's injected members.
 */
package com.talsaria.money.customer.fundinvn.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = FundInVNDeeplinkHandlerFragment.class)
@GeneratedEntryPoint
public interface DeeplinkHandlerFragmentInjector {
  void inject(FundInVNDeeplinkHandlerFragment p0);
}
