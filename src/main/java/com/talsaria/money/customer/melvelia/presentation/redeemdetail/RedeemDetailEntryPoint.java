/*
 * A Hilt entry point in the fragment component that injects MelveLiaDetailFragment;
 * RedeemDetailHiltFragment casts its generated component to this interface when the fragment
 * attaches.
 */
package com.talsaria.money.customer.melvelia.presentation.redeemdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MelveLiaDetailFragment.class)
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@GeneratedEntryPoint
public interface RedeemDetailEntryPoint {
  void injectFragment(MelveLiaDetailFragment fragment);
}
