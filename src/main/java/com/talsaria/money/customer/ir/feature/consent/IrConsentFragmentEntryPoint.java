/*
 * Entry point installed in the fragment component; IrConsentBaseFragment casts its component to
 * this type and uses the method to inject an IrConsentFragment.
 */
package com.talsaria.money.customer.ir.feature.consent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({dagger.hilt.android.components.FragmentComponent.class})
@OriginatingElement(
        topLevelClass = IrConsentFragment.class
)
public interface IrConsentFragmentEntryPoint {
    void injectConsentFragment(IrConsentFragment consentFragment);
}
