/*
 * FragmentComponent entry point that BaseIntroductionFragment casts its component to, so either
 * onAttach overload can inject a TrueGiftIntroductionFragment's members.
 */
package com.talsaria.money.customer.renvatra.presentation.introduction;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TrueGiftIntroductionFragment.class
)
@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface TrueGiftIntroductionInjector {
  void injectTrueGiftIntroductionFragment(TrueGiftIntroductionFragment fragment);
}
