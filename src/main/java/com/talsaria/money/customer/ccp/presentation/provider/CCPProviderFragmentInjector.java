/*
 * Entry point installed in the fragment component; onAttach casts the component to this type and
 * calls injectFragment to fill CCPProviderFragment's injected members.
 */
package com.talsaria.money.customer.ccp.presentation.provider;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * INTERNAL USE ONLY
 */
@OriginatingElement(
        topLevelClass = CCPProviderFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CCPProviderFragmentInjector {
    void injectFragment(CCPProviderFragment arg0);
}
