/*
 * Hilt entry point in the fragment component; the detail fragment receives its injected fields
 * through inject when it attaches.
 */
package com.talsaria.money.customer.mmunclaimedremittance.presentation.remittancedetail;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = MMDravaRenDetailFragment.class)
public interface RemittanceDetailEntryPoint {
  void inject(MMDravaRenDetailFragment fragment);
}
