/*
 * BaseHiltFragment casts its generated component to this interface and calls injectFragment once
 * on attach, so Dagger fills EvmeRelCalculatorServiceGroupFragment's injected members.
 */
package com.talsaria.money.customer.mmfeescalculator.presentation.servicegroup;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = EvmeRelCalculatorServiceGroupFragment.class)
@GeneratedEntryPoint
public interface FragmentInjectorEntryPoint {
    void injectFragment(EvmeRelCalculatorServiceGroupFragment injectedFragment);
}
