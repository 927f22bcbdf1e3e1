package com.talsaria.money.customer.auth.presentation.securityimage;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import lp.c_2;

@GeneratedEntryPoint
@InstallIn(c_2.class)
@OriginatingElement(topLevelClass = SecurityImageFragment.class)
public interface SecurityImageEntryPoint {
  void inject(SecurityImageFragment fragment);
}
