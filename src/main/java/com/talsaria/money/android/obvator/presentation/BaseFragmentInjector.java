package com.talsaria.money.android.obvator.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = ObvaTorFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BaseFragmentInjector {
  /**
   * Hilt casts the fragment component to this type to fill ObvaTorFragment's injected fields.
   */
  void inject(ObvaTorFragment fragment);
}
