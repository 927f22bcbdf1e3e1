package com.talsaria.money.customer.ir.feature.consent;

import dagger.Module;
import dagger.hilt.InstallIn;

@InstallIn({lp.e.class})
@Module
public abstract class IrConsentActivityModule {

}
