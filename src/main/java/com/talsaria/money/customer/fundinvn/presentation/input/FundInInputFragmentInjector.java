/*
 * Hilt entry point in the fragment component. FundInInputFragmentBase.inject casts the component
 * to it and calls it to inject a FundInInputFragment.
 */
package com.talsaria.money.customer.fundinvn.presentation.input;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = FundInInputFragment.class)
@GeneratedEntryPoint
public interface FundInInputFragmentInjector {
  void inject(FundInInputFragment p0);
}
