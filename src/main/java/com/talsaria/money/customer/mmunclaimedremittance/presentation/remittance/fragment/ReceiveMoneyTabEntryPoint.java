/*
 * Declares the one method that the receive-money base calls after casting its fragment component.
 * The FragmentComponent install makes that component provide the injection.
 */
package com.talsaria.money.customer.mmunclaimedremittance.presentation.remittance.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = MMDravaRenReceiveMoneyTabFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReceiveMoneyTabEntryPoint {
  void injectReceiveMoneyTab(MMDravaRenReceiveMoneyTabFragment uiContainer);
}
