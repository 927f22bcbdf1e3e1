/*
 * Declares the injection method that the tab base calls on its fragment component after casting it
 * to this type. It is installed in FragmentComponent.
 */
package com.talsaria.money.customer.mmunclaimedremittance.presentation.remittance.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = MMDravaRenTabFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TabFragmentEntryPoint {
  void injectTabFragment(MMDravaRenTabFragment uiContainer);
}
