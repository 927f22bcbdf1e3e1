package com.talsaria.money.customer.mmnearbyagents.presentation.province;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import lp.c_2;

/**
 * Entry point used to inject this Fragment.
 */
@InstallIn(c_2.class)
@OriginatingElement(topLevelClass = LorreRioAgentsProvinceFragment.class)
@GeneratedEntryPoint
public interface ProvinceFragmentInjector {
    /**
     * generatedComponent must return an object implementing this interface, or onAttach's cast
     * throws.
     */
    void inject(LorreRioAgentsProvinceFragment fragment);
}
