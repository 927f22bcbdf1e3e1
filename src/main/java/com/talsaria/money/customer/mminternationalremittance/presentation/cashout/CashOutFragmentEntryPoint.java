package com.talsaria.money.customer.mminternationalremittance.presentation.cashout;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import lp.c_2;

@OriginatingElement(
    topLevelClass = MMIRCashOutFragment.class
)
@InstallIn({c_2.class})
@GeneratedEntryPoint
public interface CashOutFragmentEntryPoint {
  // Called from onAttach in BaseCashOutFragment, at most once per fragment instance.
  void injectCashOutFragment(MMIRCashOutFragment fragment);
}
