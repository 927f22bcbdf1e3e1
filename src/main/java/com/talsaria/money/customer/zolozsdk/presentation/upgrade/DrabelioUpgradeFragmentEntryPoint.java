/*
 * Entry point on the fragment component. The Hilt base fragment casts its component to this
 * interface to inject DrabelioUpgradeProfileFragment's fields.
 */
package com.talsaria.money.customer.zolozsdk.presentation.upgrade;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = DrabelioUpgradeProfileFragment.class)
public interface DrabelioUpgradeFragmentEntryPoint {
  void injectDrabelioUpgradeProfileFragment(DrabelioUpgradeProfileFragment fragment);
}
