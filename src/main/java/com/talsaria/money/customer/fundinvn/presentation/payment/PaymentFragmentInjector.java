/*
 * Hilt entry point in the fragment component; HiltFragmentBase casts its generated component to
 * this and calls inject during attach.
 */
package com.talsaria.money.customer.fundinvn.presentation.payment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = FundInVNPaymentFragment.class)
public interface PaymentFragmentInjector {
    void inject(FundInVNPaymentFragment fragment);
}
