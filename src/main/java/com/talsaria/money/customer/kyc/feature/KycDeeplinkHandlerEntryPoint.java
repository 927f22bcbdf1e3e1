package com.talsaria.money.customer.kyc.feature;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point used for causing Hilt code generation on {@code @AndroidEntryPoint}
 * classes.
 */
@OriginatingElement(
    topLevelClass = KycDeeplinkHandlerFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface KycDeeplinkHandlerEntryPoint {
  /**
   * Implemented by the fragment component. The fragment's onAttach calls it at most once per
   * instance to inject its fields.
   */
  void injectKycDeeplinkHandlerFragment(
      KycDeeplinkHandlerFragment kycDeeplinkHandlerFragment);
}
