package com.talsaria.money.customer.ir.feature;

import dagger.Module;
import dagger.hilt.InstallIn;

@Module
@InstallIn({lp.b_2.class})
public final class IrSingletonModule {

}
