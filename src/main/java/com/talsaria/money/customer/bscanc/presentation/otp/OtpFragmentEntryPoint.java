/*
 * Hilt adds this to the fragment component; OtpHiltFragment casts its component to it and calls
 * inject once on attach.
 */
package com.talsaria.money.customer.bscanc.presentation.otp;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = OtpInputFragment.class)
@GeneratedEntryPoint
public interface OtpFragmentEntryPoint {
    void inject(OtpInputFragment otpInputFragment);
}
