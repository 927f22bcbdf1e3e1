package com.talsaria.money.customer.auth.presentation.registration;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RegistrationFragment.class
)
@GeneratedEntryPoint
@InstallIn(lp.c_2.class)
public interface RegistrationFragmentEntryPoint {
  /**
   * Called at most once per fragment instance, from onAttach behind the injected flag.
   */
  void inject(RegistrationFragment arg1);
}
