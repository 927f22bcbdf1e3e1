/*
 * Hilt entry point installed in the fragment component. Its single method injects a
 * LocationFragment and is called from the base fragment on first attach.
 */
package com.talsaria.money.customer.authsdk.presentation.location;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LocationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LocationFragmentEntryPoint {
  void injectLocationFragment(LocationFragment arg0);
}
