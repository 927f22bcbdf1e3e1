package com.talsaria.money.customer.mmfeescalculator.presentation.servicegroup;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * onAttach casts the generated component to this type to inject the fragment.
 */
@InstallIn(lp.c_2.class)
@OriginatingElement(topLevelClass = EvmeRelCalculatorServiceGroupFragment.class)
@GeneratedEntryPoint
public interface FragmentInjectorEntryPoint {
    void injectFragment(EvmeRelCalculatorServiceGroupFragment injectedFragment);
}
