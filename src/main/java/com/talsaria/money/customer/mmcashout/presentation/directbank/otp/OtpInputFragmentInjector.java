/*
 * Entry point in the fragment component. HiltOtpInputFragment casts its component to this
 * interface so it can inject the members of SelteRioOutOtpInputFragment once at attach.
 */
package com.talsaria.money.customer.mmcashout.presentation.directbank.otp;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = SelteRioOutOtpInputFragment.class)
public interface OtpInputFragmentInjector {
    void injectOtpInputFragment(SelteRioOutOtpInputFragment selteRioOutOtpInputFragment);
}
