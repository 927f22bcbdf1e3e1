/*
 * Hilt entry point installed in the fragment component. Its one method injects a ForgotPinFragment
 * and is called by the base fragment on first attach.
 */
package com.talsaria.money.customer.authsdk.presentation.forgotpin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ForgotPinFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ForgotPinFragmentEntryPoint {
  void injectForgotPinFragment(ForgotPinFragment arg0);
}
