/*
 * Declares the injection method that Hilt's FragmentComponent implements for ForgotPinFragment.
 * ForgotPinBaseFragment casts its component to this type and calls it.
 */
package com.talsaria.money.customer.auth.presentation.forgotpin;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ForgotPinFragment.class)
@GeneratedEntryPoint
public interface ForgotPinEntryPoint {
    void injectForgotPinFragment(ForgotPinFragment forgotPinFragment);
}
