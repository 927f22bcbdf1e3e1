/*
 * Entry point exposed by the fragment component. The deeplink base fragment casts its component to
 * this type and calls injectDeeplinkFragment once on attach.
 */
package com.talsaria.money.customer.ccp.presentation.deeplinkHandler;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
  topLevelClass = CCPDeeplinkHandlerFragment.class
)
@GeneratedEntryPoint
public interface CcpDeeplinkHandlerFragmentEntryPoint {
  void injectDeeplinkFragment(CCPDeeplinkHandlerFragment fragment);
}
