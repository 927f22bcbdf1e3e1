/*
 * An entry point on the fragment component; CardsInjectedBaseFragment casts its component to it
 * and calls injectCardsFragment once with a CreditCardFragment.
 */
package com.talsaria.money.customer.solvilix.presentation.paymentmethod.tab.cards;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(topLevelClass = CreditCardFragment.class)
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface CardsFragmentInjector {
    void injectCardsFragment(CreditCardFragment creditCardFragment);
}
