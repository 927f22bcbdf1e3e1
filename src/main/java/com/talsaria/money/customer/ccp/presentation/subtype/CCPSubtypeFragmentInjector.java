/*
 * Entry point installed in the fragment component; onAttach casts the component to this type and
 * calls injectFragment to fill CCPSubtypeFragment's injected members.
 */
package com.talsaria.money.customer.ccp.presentation.subtype;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * INTERNAL USE ONLY
 */
@OriginatingElement(
        topLevelClass = CCPSubtypeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CCPSubtypeFragmentInjector {
    void injectFragment(CCPSubtypeFragment arg0);
}
