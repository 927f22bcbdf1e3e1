/*
 * Hilt entry point installed in the FragmentComponent. KycNationalityHiltFragment casts its
 * component to this type and calls inject on KycNationalityFragment once per instance.
 */
package com.talsaria.money.customer.kyc.feature.nationality;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KycNationalityFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface KycNationalityFragmentEntryPoint {
  void inject(KycNationalityFragment fragment);
}
