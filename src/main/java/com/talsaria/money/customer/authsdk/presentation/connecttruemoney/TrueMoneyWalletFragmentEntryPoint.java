/*
 * Entry point in the fragment component through which Hilt injects the members of a
 * TrueMoneyWalletFragment.
 */
package com.talsaria.money.customer.authsdk.presentation.connecttruemoney;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
   topLevelClass = TrueMoneyWalletFragment.class
)
@InstallIn(
   FragmentComponent.class
)
@GeneratedEntryPoint
public interface TrueMoneyWalletFragmentEntryPoint {
  /**
   * Invoked once from TrueMoneyWalletHiltFragment's first onAttach, on the component cast to this
   * interface.
   */
  void inject(TrueMoneyWalletFragment fragment);
}
