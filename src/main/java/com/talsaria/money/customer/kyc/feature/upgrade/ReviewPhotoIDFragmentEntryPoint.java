package com.talsaria.money.customer.kyc.feature.upgrade;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(lp.c_2.class)
@OriginatingElement(topLevelClass = ReviewPhotoIDFragment.class)
public interface ReviewPhotoIDFragmentEntryPoint {
  void injectFragment(ReviewPhotoIDFragment fragment);
}
