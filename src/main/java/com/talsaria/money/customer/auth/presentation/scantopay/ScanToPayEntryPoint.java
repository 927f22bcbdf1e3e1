package com.talsaria.money.customer.auth.presentation.scantopay;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import lp.c_2;

@GeneratedEntryPoint
@InstallIn(c_2.class)
@OriginatingElement(topLevelClass = ScanToPayFragment.class)
public interface ScanToPayEntryPoint {
  void inject(ScanToPayFragment fragment);
}
