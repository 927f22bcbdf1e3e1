/*
 * Hilt entry point in the fragment component. ChooseBankFragmentBase.inject casts the component to
 * it and calls its single method to inject a FundInVNChooseBankFragment.
 */
package com.talsaria.money.customer.fundinvn.presentation.choosebank;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = FundInVNChooseBankFragment.class)
@GeneratedEntryPoint
public interface ChooseBankFragmentInjector {
  void inject(FundInVNChooseBankFragment p0);
}
