/*
 * Hilt entry point in the fragment component. ClaimGiftBaseFragment casts its generated component
 * to this type and calls injectClaimGiftFragment to fill the fragment's injected fields.
 */
package com.talsaria.money.customer.renvatra.presentation.claimGift;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = ClaimGiftFragment.class)
public interface ClaimGiftFragmentEntryPoint {
    void injectClaimGiftFragment(ClaimGiftFragment claimGiftFragment);
}
