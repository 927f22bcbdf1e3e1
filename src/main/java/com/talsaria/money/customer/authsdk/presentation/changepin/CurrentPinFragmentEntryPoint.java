/*
 * Entry point in the fragment component that Hilt uses to inject a CurrentPinFragment's members.
 */
package com.talsaria.money.customer.authsdk.presentation.changepin;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
   topLevelClass = CurrentPinFragment.class
)
@InstallIn(
   FragmentComponent.class
)
@GeneratedEntryPoint
public interface CurrentPinFragmentEntryPoint {
  /**
   * Called once from CurrentPinHiltFragment's onAttach after it casts the fragment component to
   * this interface.
   */
  void inject(CurrentPinFragment fragment);
}
