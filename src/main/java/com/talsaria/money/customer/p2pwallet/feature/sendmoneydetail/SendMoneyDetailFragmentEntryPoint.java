/*
 * Lets the fragment component inject P2PWalletSendMoneyDetailFragment; SendMoneyDetailBaseFragment
 * casts its component to this type inside injectIfNeeded.
 */
package com.talsaria.money.customer.p2pwallet.feature.sendmoneydetail;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = P2PWalletSendMoneyDetailFragment.class)
public interface SendMoneyDetailFragmentEntryPoint {
    void injectFragment(P2PWalletSendMoneyDetailFragment fragment);
}
