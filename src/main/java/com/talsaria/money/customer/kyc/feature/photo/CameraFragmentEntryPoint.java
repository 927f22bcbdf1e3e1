/*
 * Hilt entry point in the FragmentComponent; CameraHiltFragment casts its component to it and
 * calls inject to fill CameraFragment's members.
 */
package com.talsaria.money.customer.kyc.feature.photo;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CameraFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CameraFragmentEntryPoint {
  void inject(CameraFragment fragment);
}
