/*
 * Hilt entry point installed in the fragment component. HiltDataBindingFragment casts its
 * component to this type to inject MMRateAgentsDetailFragment.
 */
package com.talsaria.money.customer.mmrateagents.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MMRateAgentsDetailFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface DetailFragmentInjector {

    void inject(MMRateAgentsDetailFragment fragment);
}
