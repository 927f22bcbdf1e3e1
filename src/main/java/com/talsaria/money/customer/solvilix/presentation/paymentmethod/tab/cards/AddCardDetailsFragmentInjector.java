/*
 * The fragment component exposes this entry point; AddCardDetailsBaseFragment casts its component
 * to it and calls the single method once to inject AddCardDetailsFragment.
 */
package com.talsaria.money.customer.solvilix.presentation.paymentmethod.tab.cards;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = AddCardDetailsFragment.class)
public interface AddCardDetailsFragmentInjector {
    public void injectAddCardDetailsFragment(AddCardDetailsFragment addCardDetailsFragment);
}
