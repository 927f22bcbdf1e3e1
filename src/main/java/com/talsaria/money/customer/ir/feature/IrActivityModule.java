package com.talsaria.money.customer.ir.feature;

import dagger.Module;
import dagger.hilt.InstallIn;

@InstallIn({lp.e.class})
@Module
public abstract class IrActivityModule {

}
