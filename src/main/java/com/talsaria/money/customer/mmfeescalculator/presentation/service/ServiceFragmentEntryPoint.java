/*
 * Hilt entry point in the fragment component that injects the service fragment.
 * ServiceBaseFragment reaches it through generatedComponent on the first attach.
 */
package com.talsaria.money.customer.mmfeescalculator.presentation.service;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({dagger.hilt.android.components.FragmentComponent.class})
@OriginatingElement(
        topLevelClass = EvmeRelCalculatorServiceFragment.class
)
@GeneratedEntryPoint
public interface ServiceFragmentEntryPoint {
    void inject(EvmeRelCalculatorServiceFragment fragment);
}
