package com.talsaria.money.customer.solvilix.presentation.paymentmethod.tab.cards;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that AddCardDetailsBaseFragment casts its component to, so it can inject the
 * fragment's fields.
 */
@GeneratedEntryPoint
@InstallIn(lp.c_2.class)
@OriginatingElement(topLevelClass = AddCardDetailsFragment.class)
public interface AddCardDetailsFragmentInjector {
    public void injectAddCardDetailsFragment(AddCardDetailsFragment addCardDetailsFragment);
}
