/*
 * Entry point exposed by the fragment component. The consent base fragment casts its component to
 * this type and calls injectConsentFragment to fill the fragment's injected members.
 */
package com.talsaria.money.customer.ccp.presentation.consent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
  topLevelClass = CCPProviderConsentFragment.class
)
@GeneratedEntryPoint
public interface CcpProviderConsentFragmentEntryPoint {
  void injectConsentFragment(CCPProviderConsentFragment fragment);
}
