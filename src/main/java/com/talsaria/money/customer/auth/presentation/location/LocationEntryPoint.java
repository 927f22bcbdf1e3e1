/*
 * Declares the injection method that Hilt's FragmentComponent implements for LocationFragment.
 * LocationBaseFragment casts its component to this type and calls it.
 */
package com.talsaria.money.customer.auth.presentation.location;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = LocationFragment.class)
@GeneratedEntryPoint
public interface LocationEntryPoint {
    void injectLocationFragment(LocationFragment locationFragment);
}
