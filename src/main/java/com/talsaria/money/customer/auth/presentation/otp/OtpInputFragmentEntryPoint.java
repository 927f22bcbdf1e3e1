/*
 * Hilt entry point installed in FragmentComponent. OtpBaseFragment casts its generated component
 * to this type and calls injectOtpInputFragment once, when first attached.
 */
package com.talsaria.money.customer.auth.presentation.otp;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = OtpInputFragment.class
)
@GeneratedEntryPoint
public abstract interface OtpInputFragmentEntryPoint {
    void injectOtpInputFragment(OtpInputFragment otpInputFragment);
}
