/*
 * Hilt entry point in the fragment component that injects the calculate fragment.
 * CalculateBaseFragment reaches it through generatedComponent on the first attach.
 */
package com.talsaria.money.customer.mmfeescalculator.presentation.calculate;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({dagger.hilt.android.components.FragmentComponent.class})
@OriginatingElement(
        topLevelClass = EvmeRelCalculatorCalculateFragment.class
)
@GeneratedEntryPoint
public interface CalculateFragmentEntryPoint {
    void inject(EvmeRelCalculatorCalculateFragment fragment);
}
