/*
 * Lets the fragment component inject a PromoFragment; HiltPromoLoadDetailsFragment casts its
 * component to this type on first attach.
 */
package com.talsaria.money.customer.topup.presentation.loaddetails.promo;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PromoFragment.class)
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@GeneratedEntryPoint
public interface PromoFragmentEntryPoint {
    void inject(PromoFragment fragment);
}
