/*
 * Entry point installed in the fragment component. SecurityQuestionBaseFragment casts its
 * component to this type and calls inject to populate a SecurityQuestionFragment's injected
 * members.
 */
package com.talsaria.money.customer.auth.presentation.securityquestion;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;


@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SecurityQuestionFragment.class)
public interface SecurityQuestionEntryPoint {
  void inject(SecurityQuestionFragment fragment);
}
