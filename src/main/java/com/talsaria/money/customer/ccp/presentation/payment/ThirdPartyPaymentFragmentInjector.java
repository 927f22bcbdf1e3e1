/*
 * Entry point installed in the fragment component; onAttach casts the component to this type and
 * calls injectFragment to fill CCP3rdPartyPaymentFragment's injected members.
 */
package com.talsaria.money.customer.ccp.presentation.payment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * INTERNAL USE ONLY
 */
@OriginatingElement(
        topLevelClass = CCP3rdPartyPaymentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ThirdPartyPaymentFragmentInjector {
    void injectFragment(CCP3rdPartyPaymentFragment arg0);
}
