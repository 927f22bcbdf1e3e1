package com.talsaria.money.customer.ccp.presentation.subtype;

import components.FragmentScopedComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * INTERNAL USE ONLY
 */
@OriginatingElement(
        topLevelClass = CCPSubtypeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentScopedComponent.class)
public interface CCPSubtypeFragmentInjector {
    /**
     * Entry point on the fragment component, used from onAttach to inject the subtype fragment.
     */
    void injectFragment(CCPSubtypeFragment arg0);
}
