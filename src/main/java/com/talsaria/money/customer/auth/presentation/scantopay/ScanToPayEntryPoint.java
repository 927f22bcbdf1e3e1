/*
 * Entry point on the fragment component. The base fragment casts its component to this type and
 * calls inject to fill ScanToPayFragment's injected members.
 */
package com.talsaria.money.customer.auth.presentation.scantopay;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;


@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ScanToPayFragment.class)
public interface ScanToPayEntryPoint {
  void inject(ScanToPayFragment fragment);
}
