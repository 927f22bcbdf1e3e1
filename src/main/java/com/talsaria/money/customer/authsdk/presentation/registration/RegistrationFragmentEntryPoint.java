/*
 * Hilt entry point in the fragment component; RegistrationBaseFragment casts its generated
 * component to this type when it attaches.
 */
package com.talsaria.money.customer.authsdk.presentation.registration;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/** Hilt entry point that injects the {@link RegistrationFragment}. */
@OriginatingElement(
    topLevelClass = RegistrationFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface RegistrationFragmentEntryPoint {
  /**
   * Invoked at most once per fragment instance because the base fragment checks its injected flag
   * first.
   */
  void inject(RegistrationFragment registrationFragment);
}
