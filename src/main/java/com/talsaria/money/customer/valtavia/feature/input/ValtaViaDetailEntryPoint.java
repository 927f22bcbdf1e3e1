/*
 * Gives the fragment component an inject method for ValtaViaDetailFragment.
 * ValtaViaDetailBaseFragment casts its component to this interface on its first attach to fill the
 * fragment's members.
 */
package com.talsaria.money.customer.valtavia.feature.input;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = ValtaViaDetailFragment.class)
@GeneratedEntryPoint
public interface ValtaViaDetailEntryPoint {
  void inject(ValtaViaDetailFragment fragment);
}
