package com.talsaria.money.android.obvator.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = ObvaTorMapFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HelperFragmentInjector {
  /**
   * Hilt casts the fragment component to this type to fill ObvaTorMapFragment's injected
   * fields.
   */
  void inject(ObvaTorMapFragment fragment);
}
