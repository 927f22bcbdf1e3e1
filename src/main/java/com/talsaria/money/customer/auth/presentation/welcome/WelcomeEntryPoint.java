/*
 * Fragment-component entry point that WelcomeBaseFragment casts its component to in order to
 * inject a WelcomeFragment's members.
 */
package com.talsaria.money.customer.auth.presentation.welcome;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;


@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = WelcomeFragment.class)
public interface WelcomeEntryPoint {
  void inject(WelcomeFragment fragment);
}
