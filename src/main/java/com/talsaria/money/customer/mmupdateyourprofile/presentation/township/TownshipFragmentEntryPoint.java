/*
 * Hilt entry point in the fragment component; TownshipFragmentBase casts its generated component
 * to this type and calls the method to inject the fragment.
 */
package com.talsaria.money.customer.mmupdateyourprofile.presentation.township;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(
        topLevelClass = MMUpdateYourProfileTownshipFragment.class
)
public interface TownshipFragmentEntryPoint {
  void injectTownshipFragment(MMUpdateYourProfileTownshipFragment mMUpdateYourProfileTownshipFragment);
}
