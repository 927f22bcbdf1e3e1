/*
 * Fragment component entry point used to inject a HomeFragment after its base fragment casts the
 * component.
 */
package com.talsaria.money.customer.home.presentation.home;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = HomeFragment.class)
@GeneratedEntryPoint
public interface HomeFragmentInjector
{
    void injectHomeFragment(final HomeFragment fragment);
}
