/*
 * Declares the entry point, installed in the fragment component, through which a
 * SecurityImageFragment gets its members injected.
 */
package com.talsaria.money.customer.authsdk.presentation.securityimage;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SecurityImageFragment.class)
@GeneratedEntryPoint
public interface SecurityImageFragmentInjector {
  /**
   * Called from the base class's attach path once per fragment instance.
   */
  void injectSecurityImageFragment(SecurityImageFragment securityImageFragment);
}
