/*
 * Dagger entry point in FragmentComponent that ProfileInputHiltFragment casts its component to in
 * onAttach, so it can inject fields into a KycUpgradeProfileFragment.
 */
package com.talsaria.money.customer.kyc.feature.upgrade;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = KycUpgradeProfileFragment.class)
public interface KycUpgradeProfileFragmentEntryPoint {
  void injectFragment(KycUpgradeProfileFragment fragment);
}
