package com.talsaria.money.customer.topup.presentation.loaddetails.promo;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * inject is called at most once, from HiltPromoLoadDetailsFragment.onAttach, with the fragment
 * cast.
 */
@OriginatingElement(topLevelClass = PromoFragment.class)
@InstallIn(lp.c_2.class)
@GeneratedEntryPoint
public interface PromoFragmentEntryPoint {
    void inject(PromoFragment fragment);
}
