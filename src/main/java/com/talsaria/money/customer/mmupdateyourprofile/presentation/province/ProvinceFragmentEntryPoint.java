/*
 * Hilt entry point in the fragment component that injects members into
 * MMUpdateYourProfileProvinceFragment; the base fragment calls it on first attach.
 */
package com.talsaria.money.customer.mmupdateyourprofile.presentation.province;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = MMUpdateYourProfileProvinceFragment.class)
@GeneratedEntryPoint
public interface ProvinceFragmentEntryPoint {
    void injectProvinceFragment(MMUpdateYourProfileProvinceFragment mMUpdateYourProfileProvinceFragment);
}
