/*
 * Hilt adds this interface to the fragment component; AmountInputHiltFragment casts its generated
 * component to it and calls inject on attach to fill the fragment's injected members.
 */
package com.talsaria.money.customer.bscanc.presentation.amountinput;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = RetailPaymentAmountInputFragment.class)
@GeneratedEntryPoint
public interface AmountInputFragmentEntryPoint {
    void inject(RetailPaymentAmountInputFragment retailPaymentAmountInputFragment);
}
