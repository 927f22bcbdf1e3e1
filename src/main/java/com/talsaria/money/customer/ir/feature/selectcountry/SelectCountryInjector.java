/*
 * Hilt entry point in the fragment component. The base fragment casts its generated component to
 * this type and calls inject once per fragment.
 */
package com.talsaria.money.customer.ir.feature.selectcountry;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(
        topLevelClass = SelectCountryFragment.class)
public interface SelectCountryInjector {
    void inject(SelectCountryFragment fragment);
  }
