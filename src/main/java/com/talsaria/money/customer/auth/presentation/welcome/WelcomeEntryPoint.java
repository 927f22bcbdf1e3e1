package com.talsaria.money.customer.auth.presentation.welcome;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import lp.c_2;

@GeneratedEntryPoint
@InstallIn(c_2.class)
@OriginatingElement(topLevelClass = WelcomeFragment.class)
public interface WelcomeEntryPoint {
  void inject(WelcomeFragment fragment);
}
