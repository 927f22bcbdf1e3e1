/*
 * Hilt entry point in the fragment component; PinConfirmBaseFragment casts its generated component
 * to this type and injects on attach.
 */
package com.talsaria.money.customer.authsdk.presentation.registration.confirmpin;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/** Hilt entry point that injects the {@link PinConfirmFragment}. */
@OriginatingElement(
    topLevelClass = PinConfirmFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface PinConfirmFragmentEntryPoint {
  /**
   * Runs at most once per fragment instance, guarded by the base fragment's injected flag.
   */
  void inject(PinConfirmFragment fragment);
}
