/*
 * Hilt entry point on the fragment component. NoClaimHiltFragment casts its generated component to
 * this type and calls it once to inject a RenvatraLeaderboardNoClaimFragment.
 */
package com.talsaria.money.customer.renvatra.presentation.leaderboard.noclaim;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RenvatraLeaderboardNoClaimFragment.class
)
@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface NoClaimFragmentInjector {
  void injectNoClaimFragment(RenvatraLeaderboardNoClaimFragment fragment);
}
