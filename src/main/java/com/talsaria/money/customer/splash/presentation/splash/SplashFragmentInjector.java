/*
 * Hilt entry point in the fragment component that injects SplashFragment's members.
 */
package com.talsaria.money.customer.splash.presentation.splash;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SplashFragment.class)
@GeneratedEntryPoint
public interface SplashFragmentInjector {
    /**
     * Takes the fragment whose injected fields it fills.
     */
    void injectSplashFragment(SplashFragment splashFragment);
}
