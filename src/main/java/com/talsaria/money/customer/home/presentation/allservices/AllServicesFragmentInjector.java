/*
 * Entry point on the fragment component that the base fragment casts its component to in order to
 * inject an AllServicesFragment.
 */
package com.talsaria.money.customer.home.presentation.allservices;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = AllServicesFragment.class)
@GeneratedEntryPoint
public interface AllServicesFragmentInjector
{
    void injectAllServicesFragment(final AllServicesFragment fragment);
}
