/*
 * Declares the method that the send-money base calls on its fragment component, cast to this type,
 * to inject the fragment. It is installed in FragmentComponent.
 */
package com.talsaria.money.customer.mmunclaimedremittance.presentation.remittance.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = MMDravaRenSendMoneyTabFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SendMoneyTabEntryPoint {
  void injectSendMoneyTab(MMDravaRenSendMoneyTabFragment uiContainer);
}
