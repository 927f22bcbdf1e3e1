package com.talsaria.money.customer.ir.feature;

import dagger.Module;
import dagger.hilt.InstallIn;

@Module
@InstallIn({lp.e.class})
public abstract class IrActivityBindingsModule {

}
