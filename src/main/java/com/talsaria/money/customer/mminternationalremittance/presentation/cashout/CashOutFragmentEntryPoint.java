/*
 * Declares the entry point, installed in the fragment component, that BaseCashOutFragment casts
 * its component to in order to inject MMIRCashOutFragment.
 */
package com.talsaria.money.customer.mminternationalremittance.presentation.cashout;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = MMIRCashOutFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface CashOutFragmentEntryPoint {
  // Called at most once per fragment instance, guarded by the injected flag.
  void injectCashOutFragment(MMIRCashOutFragment fragment);
}
