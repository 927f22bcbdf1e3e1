package com.talsaria.money.customer.auth.presentation.securityquestion;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import lp.c_2;

@GeneratedEntryPoint
@InstallIn(c_2.class)
@OriginatingElement(topLevelClass = SecurityQuestionFragment.class)
public interface SecurityQuestionEntryPoint {
  void inject(SecurityQuestionFragment fragment);
}
