/*
 * Declares the Hilt entry point, installed in FragmentComponent, that BaseHiltViewBindingFragment
 * casts its component to so it can inject CurrentPinFragment.
 */
package com.talsaria.money.customer.auth.presentation.changepin;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = CurrentPinFragment.class
)
public interface CurrentPinFragmentEntryPoint {
  /**
   * Fills the injected members of the given fragment.
   */
  void inject(CurrentPinFragment currentPinFragment);
}
