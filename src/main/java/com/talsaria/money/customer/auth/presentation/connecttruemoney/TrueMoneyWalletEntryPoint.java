package com.talsaria.money.customer.auth.presentation.connecttruemoney;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(lp.c_2.class)
@OriginatingElement(topLevelClass = TrueMoneyWalletFragment.class)
@GeneratedEntryPoint
public interface TrueMoneyWalletEntryPoint {
    /**
     * Called by ConnectTrueMoneyBaseFragment on first attach; each fragment instance is injected
     * once.
     */
    void injectTrueMoneyWalletFragment(TrueMoneyWalletFragment trueMoneyWalletFragment);
}
