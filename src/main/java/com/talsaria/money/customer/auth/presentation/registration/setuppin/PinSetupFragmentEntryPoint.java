package com.talsaria.money.customer.auth.presentation.registration.setuppin;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PinSetupFragment.class
)
@GeneratedEntryPoint
@InstallIn(lp.c_2.class)
public interface PinSetupFragmentEntryPoint {
  /**
   * Called at most once per fragment instance, from onAttach behind the injected flag.
   */
  void inject(PinSetupFragment arg1);
}
