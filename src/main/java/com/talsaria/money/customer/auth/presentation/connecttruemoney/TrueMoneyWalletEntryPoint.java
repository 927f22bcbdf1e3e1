/*
 * Declares the injection method that Hilt's FragmentComponent implements for
 * TrueMoneyWalletFragment. ConnectTrueMoneyBaseFragment casts its component to this type and calls
 * it.
 */
package com.talsaria.money.customer.auth.presentation.connecttruemoney;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = TrueMoneyWalletFragment.class)
@GeneratedEntryPoint
public interface TrueMoneyWalletEntryPoint {
    void injectTrueMoneyWalletFragment(TrueMoneyWalletFragment trueMoneyWalletFragment);
}
