/*
 * Hilt entry point installed in the FragmentComponent. KycIdentityHiltFragment casts its component
 * to this interface and calls inject to fill the injected members of KycIdentityFragment.
 */
package com.talsaria.money.customer.kyc.feature.identity;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KycIdentityFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface KycIdentityFragmentEntryPoint {
  void inject(KycIdentityFragment fragment);
}
