/*
 * Lets the fragment component inject a TopupBuyLoadDetailFragment; HiltLoadDetailsFragment casts
 * its component to this type on first attach.
 */
package com.talsaria.money.customer.topup.presentation.loaddetails;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = TopupBuyLoadDetailFragment.class)
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@GeneratedEntryPoint
public interface LoadDetailsEntryPoint {
    void inject(TopupBuyLoadDetailFragment fragment);
}
