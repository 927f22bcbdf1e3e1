/*
 * Lets the fragment component inject P2PWalletReceiveMoneyFragment; the base fragment casts its
 * component to this interface during onAttach.
 */
package com.talsaria.money.customer.p2pwallet.feature.receivemoney;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = P2PWalletReceiveMoneyFragment.class)
public interface ReceiveMoneyFragmentEntryPoint {
    void injectFragment(P2PWalletReceiveMoneyFragment fragment);
}
