package com.talsaria.money.customer.ir.feature.consent;

import dagger.Module;
import dagger.hilt.InstallIn;

@Module
@InstallIn({lp.b_2.class})
public final class IrConsentSingletonModule {

}
