/*
 * Exposes injection of BuyLoadAmountFragment from the fragment component;
 * HiltAmountLoadDetailsFragment casts its component to this type once attached.
 */
package com.talsaria.money.customer.topup.presentation.loaddetails.amount;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = BuyLoadAmountFragment.class)
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@GeneratedEntryPoint
public interface AmountFragmentEntryPoint {
    void inject(BuyLoadAmountFragment fragment);
}
