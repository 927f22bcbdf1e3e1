/*
 * Entry point in the fragment component that Hilt uses to inject a FaceTouchIDFragment's members.
 */
package com.talsaria.money.customer.authsdk.presentation.fingerprint;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
   topLevelClass = FaceTouchIDFragment.class
)
@InstallIn(
   FragmentComponent.class
)
@GeneratedEntryPoint
public interface FaceTouchIDEntryPoint {
  /**
   * Called once, from the first onAttach of FaceTouchIDHiltFragment.
   */
  void inject(FaceTouchIDFragment fragment);
}
