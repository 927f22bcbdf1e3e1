/*
 * Hilt entry point in the fragment component; OtpInputBaseFragment casts its generated component
 * to this type to inject itself.
 */
package com.talsaria.money.customer.authsdk.presentation.otp;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/** Hilt entry point that injects the {@link OtpInputFragment}. */
@OriginatingElement(
    topLevelClass = OtpInputFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface OtpInputFragmentEntryPoint {
  /**
   * Called at most once per fragment instance, guarded by the base fragment's injected flag.
   */
  void inject(OtpInputFragment fragment);
}
