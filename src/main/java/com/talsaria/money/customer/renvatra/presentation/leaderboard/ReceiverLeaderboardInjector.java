/*
 * FragmentComponent entry point that BaseReceiverLeaderboardFragment casts its component to, so
 * inject can fill a RenvatraReceiverLeaderboardFragment's members.
 */
package com.talsaria.money.customer.renvatra.presentation.leaderboard;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RenvatraReceiverLeaderboardFragment.class
)
@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface ReceiverLeaderboardInjector {
  void injectReceiverLeaderboardFragment(RenvatraReceiverLeaderboardFragment fragment);
}
