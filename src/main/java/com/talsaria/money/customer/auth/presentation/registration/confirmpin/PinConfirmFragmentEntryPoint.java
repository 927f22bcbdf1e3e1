/*
 * Dagger Hilt entry point installed in the fragment component. PinConfirmFragmentBase casts its
 * component to this interface and calls inject on first attach.
 */
package com.talsaria.money.customer.auth.presentation.registration.confirmpin;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = PinConfirmFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PinConfirmFragmentEntryPoint {
  void inject(PinConfirmFragment arg1);
}
