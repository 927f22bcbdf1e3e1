package com.talsaria.money.android.obvator.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point that injects ObvaTorMainFragment.
 */
@OriginatingElement(
    topLevelClass = ObvaTorMainFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ObvaTorFragmentInjector {
  /**
   * Runs once per fragment instance, guarded by the injected flag in ObvaTorBaseFragment.
   */
  void inject(ObvaTorMainFragment fragment);
}
