/*
 * Hilt entry point in the FragmentComponent. CameraSelfieHiltFragment casts its component to this
 * interface to inject a CameraSelfieFragment once.
 */
package com.talsaria.money.customer.kyc.feature.photo;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CameraSelfieFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CameraSelfieEntryPoint {
  void inject(CameraSelfieFragment fragment);
}
