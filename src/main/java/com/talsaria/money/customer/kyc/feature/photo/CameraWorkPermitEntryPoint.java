/*
 * Hilt entry point installed in the FragmentComponent; casting the component to this interface
 * exposes inject for a CameraWorkPermitFragment.
 */
package com.talsaria.money.customer.kyc.feature.photo;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CameraWorkPermitFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CameraWorkPermitEntryPoint {
  void inject(CameraWorkPermitFragment fragment);
}
