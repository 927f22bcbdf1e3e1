/*
 * Hilt entry point in the fragment component. Its inject method fills the dependencies of a
 * P2PWalletEnterPhoneFragment, and the base fragment casts its component to this type.
 */
package com.talsaria.money.customer.p2pwallet.feature.inputphone;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = P2PWalletEnterPhoneFragment.class
)
@GeneratedEntryPoint
@InstallIn({dagger.hilt.android.components.FragmentComponent.class})
public interface P2PWalletEnterPhoneEntryPoint {
    void inject(P2PWalletEnterPhoneFragment fragment);
}
