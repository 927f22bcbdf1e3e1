/*
 * Dagger Hilt entry point installed in the fragment component. PinSetupFragmentBase casts its
 * component to this interface and calls inject on first attach.
 */
package com.talsaria.money.customer.auth.presentation.registration.setuppin;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = PinSetupFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PinSetupFragmentEntryPoint {
  void inject(PinSetupFragment arg1);
}
