/*
 * Hilt entry point, installed in the fragment component, through which SelectCountryFragment
 * receives its injected members.
 */
package com.talsaria.money.customer.splash.presentation.selectCountry;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SelectCountryFragment.class)
@GeneratedEntryPoint
public interface SelectCountryFragmentInjector {
    /**
     * Fills the given fragment's injected members from the fragment component.
     */
    void injectSelectCountryFragment(SelectCountryFragment selectCountryFragment);
}
