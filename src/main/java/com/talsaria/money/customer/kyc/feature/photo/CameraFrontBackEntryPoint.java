/*
 * Hilt entry point in the FragmentComponent. CameraFrontBackHiltFragment casts its component to it
 * to inject a CameraFrontBackFragment on attach.
 */
package com.talsaria.money.customer.kyc.feature.photo;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CameraFrontBackFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CameraFrontBackEntryPoint {
  void inject(CameraFrontBackFragment fragment);
}
