/*
 * FragmentComponent entry point that BaseLeaderboardFragment casts its component to, so inject can
 * fill a RenvatraSenderLeaderboardFragment's members.
 */
package com.talsaria.money.customer.renvatra.presentation.leaderboard;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RenvatraSenderLeaderboardFragment.class
)
@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface SenderLeaderboardInjector {
  void injectSenderLeaderboardFragment(RenvatraSenderLeaderboardFragment fragment);
}
