/*
 * Dagger entry point in FragmentComponent that ViewBindingHiltFragment casts its component to in
 * onAttach, so it can inject fields into a ReviewPhotoIDFragment.
 */
package com.talsaria.money.customer.kyc.feature.upgrade;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = ReviewPhotoIDFragment.class)
public interface ReviewPhotoIDFragmentEntryPoint {
  void injectFragment(ReviewPhotoIDFragment fragment);
}
