package com.talsaria.money.customer.authsdk.presentation.connecttruemoney;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that the base fragment uses to inject TrueMoneyWalletFragment members from the
 * fragment component.
 */
@OriginatingElement(
   topLevelClass = TrueMoneyWalletFragment.class
)
@InstallIn(
   components.FragmentComponent.class
)
@GeneratedEntryPoint
public interface TrueMoneyWalletFragmentEntryPoint {
  void inject(TrueMoneyWalletFragment fragment);
}
