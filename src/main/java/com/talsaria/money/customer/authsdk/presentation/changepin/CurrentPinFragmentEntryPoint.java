package com.talsaria.money.customer.authsdk.presentation.changepin;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that the base fragment uses to inject CurrentPinFragment members from the
 * fragment component.
 */
@OriginatingElement(
   topLevelClass = CurrentPinFragment.class
)
@InstallIn(
   components.FragmentComponent.class
)
@GeneratedEntryPoint
public interface CurrentPinFragmentEntryPoint {
  void inject(CurrentPinFragment fragment);
}
