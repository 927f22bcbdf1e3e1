/*
 * Hilt entry point in the fragment component. Its inject method fills the dependencies of a
 * P2PWalletNonTrueDetailFragment, and BaseP2PWalletNonTrueFragment casts its component to this
 * type.
 */
package com.talsaria.money.customer.p2pwallet.feature.nontrue;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({dagger.hilt.android.components.FragmentComponent.class})
@OriginatingElement(
   topLevelClass = P2PWalletNonTrueDetailFragment.class
)
public interface P2PWalletNonTrueEntryPoint {
   void inject(P2PWalletNonTrueDetailFragment fragment);
}
