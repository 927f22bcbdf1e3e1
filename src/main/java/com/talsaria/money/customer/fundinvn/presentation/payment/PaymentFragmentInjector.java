package com.talsaria.money.customer.fundinvn.presentation.payment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import lp.c_2;

@GeneratedEntryPoint
@InstallIn({c_2.class})
@OriginatingElement(topLevelClass = FundInVNPaymentFragment.class)
public interface PaymentFragmentInjector {
    void inject(FundInVNPaymentFragment fragment);
}
