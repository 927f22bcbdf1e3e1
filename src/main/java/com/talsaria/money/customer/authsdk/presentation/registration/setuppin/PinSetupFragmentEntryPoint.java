/*
 * Hilt entry point in the fragment component; PinSetupBaseFragment casts its generated component
 * to this type and injects itself on attach.
 */
package com.talsaria.money.customer.authsdk.presentation.registration.setuppin;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/** Hilt entry point that injects the {@link PinSetupFragment}. */
@OriginatingElement(
    topLevelClass = PinSetupFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface PinSetupFragmentEntryPoint {
  /**
   * Called at most once per fragment instance, because the base fragment checks its injected flag.
   */
  void inject(PinSetupFragment fragment);
}
