/*
 * Hilt entry point installed in FragmentComponent. LoginPinBaseFragment casts its generated
 * component to this type and calls injectLoginPinFragment once, on first attach.
 */
package com.talsaria.money.customer.auth.presentation.loginpin;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LoginPinFragment.class
)
@GeneratedEntryPoint
public abstract interface LoginPinFragmentEntryPoint {
    void injectLoginPinFragment(LoginPinFragment loginPinFragment);
}
