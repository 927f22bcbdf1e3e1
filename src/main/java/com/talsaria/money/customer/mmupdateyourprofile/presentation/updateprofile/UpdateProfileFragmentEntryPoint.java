/*
 * Hilt entry point in the fragment component; UpdateProfileFragmentBase casts its generated
 * component to this type to inject MMUpdateYourProfileUpdateFragment.
 */
package com.talsaria.money.customer.mmupdateyourprofile.presentation.updateprofile;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(
        topLevelClass = MMUpdateYourProfileUpdateFragment.class
)
public interface UpdateProfileFragmentEntryPoint {
  void injectUpdateFragment(MMUpdateYourProfileUpdateFragment mMUpdateYourProfileUpdateFragment);
}
