/*
 * Hilt entry point in FragmentComponent; casting a fragment's component to it gives the method
 * that injects the members of FundInInstructionDeeplinkHandlerFragment.
 */
package com.talsaria.money.customer.fundininstruction.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FundInInstructionDeeplinkHandlerFragment.class
)
@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface DeeplinkHandlerFragmentInjector {
  void injectDeeplinkHandlerFragment(FundInInstructionDeeplinkHandlerFragment fundininstructionDeeplinkHandlerFragment);
}
